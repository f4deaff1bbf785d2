/*
 * A bank to pay into with its fields; Parcelize lets it travel between Android components.
 */
package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayingBank(
        val id: Int,
        val key: String,
        val name: String,
        val remark: String?,
        val fields: List<PayingBankField>
) : Parcelable
