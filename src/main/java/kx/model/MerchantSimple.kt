/*
 * A Parcelable merchant summary whose writing to and reading from a Parcel is generated by
 * Parcelize. equals and hashCode are overridden because the data class defaults would compare the
 * business array by reference.
 */
package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商户简单数据
 */
@Parcelize
data class MerchantSimple(
    val id: Int,
    val name: String,
    val business: Array<String>,
    val logo: String,
    val address: String
) : Parcelable {

    /**
     * Separate arrays holding the same strings count as equal here, because they are compared with
     * contentEquals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MerchantSimple

        if (id != other.id) return false
        if (name != other.name) return false
        if (!business.contentEquals(other.business)) return false
        if (logo != other.logo) return false
        if (address != other.address) return false

        return true
    }

    /**
     * This uses contentHashCode so it agrees with equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + business.contentHashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }
}
