/*
 * Holds the single required ShareItem argument of the poster dialog and converts it to and from a
 * Bundle or a SavedStateHandle under the key "item". The to-methods write the value, and the
 * companion from-methods read it back, rejecting a missing or null value with
 * IllegalArgumentException. SharePosterViewModel reads it through fromSavedStateHandle.
 */
package kx.share

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SharePosterDialogArgs(
    val item: ShareItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, in the same order as ShareDialogDirections, so
        // both sides agree on how the value is stored.
        if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java)) {
            result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
            result.putSerializable("item", this.item as Serializable)
        } else {
            throw UnsupportedOperationException(ShareItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Same rules as toBundle, but the value goes into a new SavedStateHandle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java)) {
            result.set("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
            result.set("item", this.item as Serializable)
        } else {
            throw UnsupportedOperationException(ShareItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharePosterDialogArgs {
            // Setting the class loader to this class's loader lets the Bundle find ShareItem's
            // class when it restores the stored value.
            bundle.classLoader = SharePosterDialogArgs::class.java.classLoader
            val item : ShareItem?
            if (bundle.containsKey("item")) {
                // This check only confirms that ShareItem is Parcelable or Serializable. The cast
                // to ShareItem? then decides, and a stored value of another type fails with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
                    item = bundle.get("item") as ShareItem?
                } else {
                    throw UnsupportedOperationException(ShareItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, so a built
                // instance always has a non-null item.
                if (item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return SharePosterDialogArgs(item)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SharePosterDialogArgs {
            val item : ShareItem?
            if (savedStateHandle.contains("item")) {
                if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
                    item = savedStateHandle.get("item")
                } else {
                    throw UnsupportedOperationException(ShareItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return SharePosterDialogArgs(item)
        }
    }
}
