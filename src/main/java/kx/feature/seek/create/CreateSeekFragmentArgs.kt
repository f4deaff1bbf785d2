/*
 * Carries the create-seek screen's two optional arguments, an existing product and a seek id, into
 * and out of a Bundle or a SavedStateHandle under the keys "product" and "seekId". The writing and
 * reading methods must agree on these keys. A missing key reads back as a null product or a seekId
 * of 0, the same as the constructor defaults.
 */
package kx.feature.seek.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.SeekProduct

data class CreateSeekFragmentArgs(
    val product: SeekProduct? = null,
    val seekId: Int = 0,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // SeekProduct is stored as Parcelable when it implements that interface, else as
        // Serializable. If it implements neither, no "product" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
            result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
            result.putSerializable("product", this.product as Serializable?)
        }
        result.putInt("seekId", this.seekId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same type check as in toBundle, so both targets store the product in the same form.
        if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java)) {
            result.set("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
            result.set("product", this.product as Serializable?)
        }
        result.set("seekId", this.seekId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CreateSeekFragmentArgs {
            // The bundle's class loader is set to this class's own loader before reading, so that
            // a parcelled SeekProduct can be rebuilt.
            bundle.classLoader = CreateSeekFragmentArgs::class.java.classLoader
            val __product : SeekProduct?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java) ||
                    Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                    // The untyped get reads back either storage form that toBundle may have
                    // written.
                    __product = bundle.get("product") as SeekProduct?
                } else {
                    // This throws only when the key is present but SeekProduct supports neither
                    // form. toBundle skips such a product without an error.
                    throw UnsupportedOperationException(SeekProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __product = null
            }
            val __seekId : Int
            if (bundle.containsKey("seekId")) {
                // getInt is called only when the key exists, so an explicit 0 and a missing key
                // both end up as 0.
                __seekId = bundle.getInt("seekId")
            } else {
                __seekId = 0
            }
            return CreateSeekFragmentArgs(__product, __seekId)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateSeekFragmentArgs {
            val __product : SeekProduct?
            if (savedStateHandle.contains("product")) {
                if (Parcelable::class.java.isAssignableFrom(SeekProduct::class.java) ||
                    Serializable::class.java.isAssignableFrom(SeekProduct::class.java)) {
                    __product = savedStateHandle.get<SeekProduct?>("product")
                } else {
                    throw UnsupportedOperationException(SeekProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __product = null
            }
            val __seekId : Int?
            if (savedStateHandle.contains("seekId")) {
                // Unlike the Bundle path, a key that is present but holds null is rejected here
                // rather than turned into 0.
                __seekId = savedStateHandle.get<Int?>("seekId")
                if (__seekId == null) {
                    throw IllegalArgumentException("Argument \"seekId\" of type integer does not support null values")
                }
            } else {
                __seekId = 0
            }
            return CreateSeekFragmentArgs(__product, __seekId)
        }
    }
}
