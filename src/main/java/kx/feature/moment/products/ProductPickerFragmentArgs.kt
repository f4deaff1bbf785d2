/*
 * Holds the three arguments of the product picker screen and moves them in and out of a Bundle or
 * a SavedStateHandle under the keys "request_key", "maxNum" and "type". The two writers and the
 * two readers must agree on these key strings, which do not all match the property names. The
 * readers treat every argument as required and throw IllegalArgumentException when a key is absent
 * or holds null. The type value is stored as Parcelable when MomentType implements it, else as
 * Serializable, else an UnsupportedOperationException is thrown.
 */
package kx.feature.moment.products

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.MomentType

data class ProductPickerFragmentArgs(
  val requestKey: String,

  val maxNum: Int,

  val type: MomentType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is "request_key" while the property is requestKey, so any other code that reads or
    // writes this bundle must use the snake_case key.
    result.putString("request_key", this.requestKey)
    result.putInt("maxNum", this.maxNum)
    // Parcelable is tested before Serializable, so a MomentType implementing both is stored as
    // Parcelable. The test is on the class, not the value, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(MomentType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MomentType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      // Reached only when MomentType implements neither interface; nothing is returned in that
      // case.
      throw UnsupportedOperationException(MomentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("request_key", this.requestKey)
    result.set("maxNum", this.maxNum)
    if (Parcelable::class.java.isAssignableFrom(MomentType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MomentType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(MomentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductPickerFragmentArgs {
      // Gives the bundle this class's loader so the stored type value can be unmarshalled when it
      // is read back.
      bundle.classLoader = ProductPickerFragmentArgs::class.java.classLoader
      val __requestKey : String?
      if (bundle.containsKey("request_key")) {
        __requestKey = bundle.getString("request_key")
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"request_key\" is missing and does not have an android:defaultValue")
      }
      val __maxNum : Int
      // getInt alone would return 0 for a missing key, so the containsKey check is what makes
      // maxNum required.
      if (bundle.containsKey("maxNum")) {
        __maxNum = bundle.getInt("maxNum")
      } else {
        throw IllegalArgumentException("Required argument \"maxNum\" is missing and does not have an android:defaultValue")
      }
      val __type : MomentType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(MomentType::class.java) ||
            Serializable::class.java.isAssignableFrom(MomentType::class.java)) {
          // The untyped get is cast to MomentType?, so a value of some other type under "type"
          // fails with a ClassCastException rather than the IllegalArgumentException below.
          __type = bundle.get("type") as MomentType?
        } else {
          throw UnsupportedOperationException(MomentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ProductPickerFragmentArgs(__requestKey, __maxNum, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductPickerFragmentArgs {
      val __requestKey : String?
      if (savedStateHandle.contains("request_key")) {
        __requestKey = savedStateHandle["request_key"]
        if (__requestKey == null) {
          throw IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"request_key\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because, unlike Bundle.getInt, the handle can hand back a stored null,
      // which is rejected just below.
      val __maxNum : Int?
      if (savedStateHandle.contains("maxNum")) {
        __maxNum = savedStateHandle["maxNum"]
        if (__maxNum == null) {
          throw IllegalArgumentException("Argument \"maxNum\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maxNum\" is missing and does not have an android:defaultValue")
      }
      val __type : MomentType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(MomentType::class.java) ||
            Serializable::class.java.isAssignableFrom(MomentType::class.java)) {
          // The value's type is inferred from __type, so no explicit cast is written here.
          __type = savedStateHandle["type"]
        } else {
          throw UnsupportedOperationException(MomentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ProductPickerFragmentArgs(__requestKey, __maxNum, __type)
    }
  }
}
