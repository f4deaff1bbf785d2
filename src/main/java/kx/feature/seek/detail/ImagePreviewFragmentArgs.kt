/*
 * Holds the three arguments of the image preview screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "product", "position" and "isOwn". Both writers store product
 * as Parcelable when SeekProduct implements that interface, fall back to Serializable otherwise,
 * and throw if it implements neither. Both readers look up the same keys and throw
 * IllegalArgumentException when a key is missing or product is null, so a round trip only works if
 * the key strings stay identical on both sides.
 */
package kx.feature.seek.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.SeekProduct

data class ImagePreviewFragmentArgs(
    val product: SeekProduct,
    val position: Int,
    val isOwn: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made against the SeekProduct class, not the instance, so the same branch is
        // taken on every call. Parcelable wins when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(SeekProduct::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitives need no type check. The readers still demand that these keys be present.
        result.putInt("position", this.position)
        result.putBoolean("isOwn", this.isOwn)
        return result
    }

    /**
     * This mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
            result.set("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
            result.set("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(SeekProduct::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("position", this.position)
        result.set("isOwn", this.isOwn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImagePreviewFragmentArgs {
            // Setting the class loader lets the bundle find the SeekProduct class when it
            // unparcels the value.
            bundle.classLoader = ImagePreviewFragmentArgs::class.java.classLoader
            val __product : SeekProduct?
            if (bundle.containsKey("product")) {
                // Either storage form is read back by the same untyped get, so one branch covers
                // both.
                if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java) ||
                        Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                    __product = bundle.get("product") as SeekProduct?
                } else {
                    throw UnsupportedOperationException(SeekProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present while holding null, and a null product is rejected just
                // like a missing key.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                // The containsKey check comes first, because getInt would otherwise return 0
                // silently for a missing key.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __isOwn : Boolean
            if (bundle.containsKey("isOwn")) {
                __isOwn = bundle.getBoolean("isOwn")
            } else {
                throw IllegalArgumentException("Required argument \"isOwn\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __product is smart-cast to non-null for the constructor.
            return ImagePreviewFragmentArgs(__product, __position, __isOwn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImagePreviewFragmentArgs {
            val __product : SeekProduct?
            if (savedStateHandle.contains("product")) {
                if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java) ||
                        Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                    __product = savedStateHandle.get<SeekProduct?>("product")
                } else {
                    throw UnsupportedOperationException(SeekProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            // SavedStateHandle stores boxed values, so position and isOwn can be null here, unlike
            // the Bundle path, and are checked separately.
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle.get<Int?>("position")
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __isOwn : Boolean?
            if (savedStateHandle.contains("isOwn")) {
                __isOwn = savedStateHandle.get<Boolean?>("isOwn")
                if (__isOwn == null) {
                    throw IllegalArgumentException("Argument \"isOwn\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isOwn\" is missing and does not have an android:defaultValue")
            }
            // Each nullable local has passed its null check, so all three are smart-cast to their
            // non-null types.
            return ImagePreviewFragmentArgs(__product, __position, __isOwn)
        }
    }
}
