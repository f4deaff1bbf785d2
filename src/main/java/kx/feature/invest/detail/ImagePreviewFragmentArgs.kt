/*
 * Converts the image preview screen's three arguments (product, position, isOwn) between a typed
 * object and either a Bundle or a SavedStateHandle. The to* methods write the keys "product",
 * "position" and "isOwn", and the from* methods read those same keys back, so the key strings must
 * match across all four methods. How the product is stored depends on the InvestProduct class:
 * Parcelable if it implements that interface, otherwise Serializable. Reading throws
 * IllegalArgumentException when any key is absent or when a present value is null.
 */
package kx.feature.invest.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.InvestProduct

data class ImagePreviewFragmentArgs(
  val product: InvestProduct,
  val position: Int,
  val isOwn: Boolean,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable;
    // the check is on the class rather than the instance, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
      result.putParcelable("product", this.product as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
      result.putSerializable("product", this.product as Serializable)
    } else {
      // Reached only when InvestProduct implements neither interface, and then the method throws
      // before anything is put.
      throw UnsupportedOperationException(InvestProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Primitives need no interface check and are stored directly.
    result.putInt("position", this.position)
    result.putBoolean("isOwn", this.isOwn)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
      result.set("product", this.product as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
      result.set("product", this.product as Serializable)
    } else {
      throw UnsupportedOperationException(InvestProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("position", this.position)
    result.set("isOwn", this.isOwn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImagePreviewFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild the product object from
      // this module's classes.
      bundle.classLoader = ImagePreviewFragmentArgs::class.java.classLoader
      val __product : InvestProduct?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
          // Bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and the Serializable case.
          __product = bundle.get("product") as InvestProduct?
        } else {
          throw UnsupportedOperationException(InvestProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a key that is absent.
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // The containsKey check is needed because getInt returns 0 for a missing key, which would
        // look the same as a real position 0.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __isOwn : Boolean
      if (bundle.containsKey("isOwn")) {
        // Likewise, getBoolean would silently return false for a missing key.
        __isOwn = bundle.getBoolean("isOwn")
      } else {
        throw IllegalArgumentException("Required argument \"isOwn\" is missing and does not have an android:defaultValue")
      }
      return ImagePreviewFragmentArgs(__product, __position, __isOwn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImagePreviewFragmentArgs {
      val __product : InvestProduct?
      if (savedStateHandle.contains("product")) {
        if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
          __product = savedStateHandle.get<InvestProduct?>("product")
        } else {
          throw UnsupportedOperationException(InvestProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      // Typed as nullable because, unlike Bundle.getInt, the handle can hold null under a present
      // key.
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __isOwn : Boolean?
      if (savedStateHandle.contains("isOwn")) {
        __isOwn = savedStateHandle["isOwn"]
        if (__isOwn == null) {
          throw IllegalArgumentException("Argument \"isOwn\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isOwn\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, all three values are smart-cast to non-null for the constructor.
      return ImagePreviewFragmentArgs(__product, __position, __isOwn)
    }
  }
}
