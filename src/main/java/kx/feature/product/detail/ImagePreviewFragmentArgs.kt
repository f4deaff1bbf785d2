/*
 * Carries the three arguments of the image preview screen and moves them into and out of a Bundle
 * or a SavedStateHandle under the keys "position", "product" and "isOwn". Writers and readers must
 * agree on these keys: a key renamed on one side only makes the matching reader throw
 * IllegalArgumentException as if the argument were missing. Both readers treat all three keys as
 * required and throw rather than fall back to defaults.
 */
package kx.feature.product.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kx.model.Product

public data class ImagePreviewFragmentArgs(
  public val position: Int,
  public val product: Product,
  public val isOwn: Boolean
) : NavArgs {
  /**
   * Picks the Bundle writer from Product's class at run time. Parcelable is tried before
   * Serializable, so a type that is both is stored as a Parcelable. A type that is neither throws
   * before any Bundle is returned.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("position", this.position)
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.putParcelable("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.putSerializable("product", this.product as Serializable)
    } else {
      throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isOwn", this.isOwn)
    return result
  }

  /**
   * Stores the same three keys in a fresh SavedStateHandle. It applies the same
   * Parcelable-then-Serializable check, so a Product that is neither throws here too.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("position", this.position)
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Serializable)
    } else {
      throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isOwn", this.isOwn)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ImagePreviewFragmentArgs {
      // The class loader is set before any read so that a Product stored as a Parcelable or
      // Serializable can be rebuilt from this module's classes.
      bundle.setClassLoader(ImagePreviewFragmentArgs::class.java.classLoader)
      val __position : Int
      // getInt returns 0 for an absent key, so this containsKey test is what makes position
      // required. The same holds for isOwn below, where getBoolean would quietly return false.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __product : Product?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          // Reads through the untyped get so that one cast serves both the Parcelable and the
          // Serializable form.
          __product = bundle.get("product") as Product
        } else {
          throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __isOwn : Boolean
      if (bundle.containsKey("isOwn")) {
        __isOwn = bundle.getBoolean("isOwn")
      } else {
        throw IllegalArgumentException("Required argument \"isOwn\" is missing and does not have an android:defaultValue")
      }
      return ImagePreviewFragmentArgs(__position, __product, __isOwn)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImagePreviewFragmentArgs {
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // A key present with a null value passes the contains check, so the null is caught here.
        // Position 0 is a valid value and is kept.
        __position = savedStateHandle.get<Int>("position")
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type int does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __product : Product?
      if (savedStateHandle.contains("product")) {
        __product = savedStateHandle.get<Product>("product")
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __isOwn : Boolean?
      if (savedStateHandle.contains("isOwn")) {
        __isOwn = savedStateHandle.get<Boolean>("isOwn")
        if (__isOwn == null) {
          throw IllegalArgumentException("Argument \"isOwn\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isOwn\" is missing and does not have an android:defaultValue")
      }
      return ImagePreviewFragmentArgs(__position, __product, __isOwn)
    }
  }
}
