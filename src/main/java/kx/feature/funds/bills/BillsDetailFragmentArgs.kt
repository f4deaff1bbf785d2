/*
 * Carries the two arguments of the bills detail screen, an order number and a BillsType, between a
 * Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write both values
 * under the keys "order_number" and "type". fromBundle and fromSavedStateHandle read them back
 * under the same keys and reject a missing or null value with IllegalArgumentException. The keys
 * must stay identical across all four methods, because renaming one on a single side makes the
 * reader throw.
 */
package kx.feature.funds.bills

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.BillsType

data class BillsDetailFragmentArgs(
  val orderNumber: String,
  val type: BillsType,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("order_number", this.orderNumber)
    // How the type is stored depends on what BillsType implements: Parcelable is tried first, then
    // Serializable, and any other type throws UnsupportedOperationException instead of being
    // stored.
    if (Parcelable::class.java.isAssignableFrom(BillsType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BillsType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(BillsType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["order_number"] = this.orderNumber
    if (Parcelable::class.java.isAssignableFrom(BillsType::class.java)) {
      result["type"] = this.type as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(BillsType::class.java)) {
      result["type"] = this.type as Serializable
    } else {
      throw UnsupportedOperationException(BillsType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillsDetailFragmentArgs {
      // Sets the class loader before any read, so a Parcelable or Serializable type value can be
      // rebuilt with this app's classes.
      bundle.setClassLoader(BillsDetailFragmentArgs::class.java.classLoader)
      val __orderNumber : String?
      if (bundle.containsKey("order_number")) {
        __orderNumber = bundle.getString("order_number")
        if (__orderNumber == null) {
          throw IllegalArgumentException("Argument \"order_number\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_number\" is missing and does not have an android:defaultValue")
      }
      val __type : BillsType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(BillsType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillsType::class.java)) {
          // bundle.get returns the stored object untyped. The nullable cast lets a null through to
          // the check below, while a value of another type fails the cast itself.
          __type = bundle.get("type") as BillsType?
        } else {
          throw UnsupportedOperationException(BillsType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return BillsDetailFragmentArgs(__orderNumber, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillsDetailFragmentArgs {
      // Unlike fromBundle, this sets no class loader. Values come straight from the handle, and
      // the same missing and null checks apply.
      val __orderNumber : String?
      if (savedStateHandle.contains("order_number")) {
        __orderNumber = savedStateHandle["order_number"]
        if (__orderNumber == null) {
          throw IllegalArgumentException("Argument \"order_number\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_number\" is missing and does not have an android:defaultValue")
      }
      val __type : BillsType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(BillsType::class.java) ||
            Serializable::class.java.isAssignableFrom(BillsType::class.java)) {
          __type = savedStateHandle["type"]
        } else {
          throw UnsupportedOperationException(BillsType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return BillsDetailFragmentArgs(__orderNumber, __type)
    }
  }
}
