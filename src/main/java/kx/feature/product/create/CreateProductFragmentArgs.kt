/*
 * Carries two optional navigation arguments, a Product and a barcode, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "product" and "barcode". Either value may be
 * null, and a missing key reads back as null, so an empty Bundle yields
 * CreateProductFragmentArgs(null, null).
 */
package kx.feature.product.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kx.model.Product

public data class CreateProductFragmentArgs(
  public val product: Product? = null,
  public val barcode: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The product is stored as Parcelable when Product implements it, otherwise as Serializable.
    // If it implements neither, no product entry is written at all, while the barcode is always
    // written, even when it is null.
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.putParcelable("product", this.product as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.putSerializable("product", this.product as Serializable?)
    }
    result.putString("barcode", this.barcode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Serializable?)
    }
    result.set("barcode", this.barcode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateProductFragmentArgs {
      bundle.setClassLoader(CreateProductFragmentArgs::class.java.classLoader)
      val __product : Product?
      if (bundle.containsKey("product")) {
        // Reading fails with UnsupportedOperationException only when the key exists and Product
        // implements neither interface. A null value under the key passes the cast and yields
        // null.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __product = bundle.get("product") as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __product = null
      }
      val __barcode : String?
      if (bundle.containsKey("barcode")) {
        __barcode = bundle.getString("barcode")
      } else {
        __barcode = null
      }
      return CreateProductFragmentArgs(__product, __barcode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateProductFragmentArgs {
      val __product : Product?
      if (savedStateHandle.contains("product")) {
        // Unlike fromBundle, no interface check is made here; the stored value is returned as it
        // is.
        __product = savedStateHandle["product"]
      } else {
        __product = null
      }
      val __barcode : String?
      if (savedStateHandle.contains("barcode")) {
        __barcode = savedStateHandle["barcode"]
      } else {
        __barcode = null
      }
      return CreateProductFragmentArgs(__product, __barcode)
    }
  }
}
