/*
 * Models an address as one of two parcelable variants with identical fields, so either can travel
 * in a Bundle and still be told apart by its type in an exhaustive when.
 */
package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Address : Parcelable {
    val id: Int
    val address: String
    val area: Area
    val isDefault: Boolean
    val name: String
    val phone: String

    @Parcelize
    data class Receiving(
        override val id: Int,
        override val address: String,
        override val area: Area,
        override val isDefault: Boolean,
        override val name: String,
        override val phone: String,
    ) : Address

    @Parcelize
    data class Return(
        override val id: Int,
        override val address: String,
        override val area: Area,
        override val isDefault: Boolean,
        override val name: String,
        override val phone: String,
    ) : Address
}
