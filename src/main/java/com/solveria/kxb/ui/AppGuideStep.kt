package com.solveria.kxb.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it fits in fragment arguments; src is a drawable resource id.
 */
@Parcelize
data class AppGuideStep(val title: String, val content: String, val src: Int, val isLast: Boolean) : Parcelable
