/*
 * Carries one permission request through an intent as a Parcelable: an id, purpose text and the
 * permissions to ask for.
 */
package kx.permission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PermissionRequest(
    val id: Long,
    val purpose: String,
    val permissions: Array<String>,
) : Parcelable {
    /**
     * Compares the array by content, so two requests with equal ids and purposes and separate
     * arrays both holding "a" are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionRequest

        if (id != other.id) return false
        if (purpose != other.purpose) return false
        return permissions.contentEquals(other.permissions)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + purpose.hashCode()
        result = 31 * result + permissions.contentHashCode()
        return result
    }
}
