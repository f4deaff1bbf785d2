/*
 * One bank field; type holds a PayingBankFieldType code, and value may be null.
 */
package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayingBankField(
        val name: String,
        @PayingBankFieldType val type: Int,
        val value: String?
) : Parcelable
