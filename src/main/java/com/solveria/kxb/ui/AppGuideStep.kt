package com.solveria.kxb.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it fits in fragment arguments; image is a drawable resource id.
 */
@Parcelize
data class AppGuideStep(val title: String, val subtitle: String, val image: Int, val last: Boolean) : Parcelable
