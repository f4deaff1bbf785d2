/*
 * Moves the area picker's arguments, a required result key and an optional earlier selection,
 * between a typed object and either a Bundle or a SavedStateHandle. The two writers and the two
 * readers use the same keys, "result_key" and "selected", so a value written by one side can be
 * read back by its matching reader. Both readers throw IllegalArgumentException when the result
 * key is absent or holds null, while an absent selection becomes null. The selection is stored
 * under whichever of Parcelable or Serializable SelectedArea implements.
 */
package kx.feature.invest.area

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kx.model.SelectedArea

data class InvestAreaPickerFragmentArgs(
  val resultKey: String,
  val selected: SelectedArea? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressWarnings("unchecked")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first; if SelectedArea implemented neither interface, "selected" would
    // not be written at all, and a later read would then give a null selection.
    if (Parcelable::class.java.isAssignableFrom(SelectedArea::class.java)) {
      result.putParcelable("selected", this.selected as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SelectedArea::class.java)) {
      result.putSerializable("selected", this.selected as Serializable?)
    }
    result.putString("result_key", this.resultKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressWarnings("unchecked")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectedArea::class.java)) {
      result.set("selected", this.selected as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SelectedArea::class.java)) {
      result.set("selected", this.selected as Serializable?)
    }
    result.set("result_key", this.resultKey)
    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvestAreaPickerFragmentArgs {
      // The Bundle must carry this class's loader before get() so that a parcelled SelectedArea
      // can be unmarshalled into its own class.
      bundle.classLoader = InvestAreaPickerFragmentArgs::class.java.classLoader
      val __selected : SelectedArea?
      if (bundle.containsKey("selected")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedArea::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedArea::class.java)) {
          // The stored object is cast back directly, so a stored null stays a null selection.
          __selected = bundle.get("selected") as SelectedArea?
        } else {
          throw UnsupportedOperationException(SelectedArea::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selected = null
      }
      val __resultKey : String?
      if (bundle.containsKey("result_key")) {
        __resultKey = bundle.getString("result_key")
        // The key can be present yet map to null; that is rejected because resultKey is non-null.
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"result_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"result_key\" is missing and does not have an android:defaultValue")
      }
      return InvestAreaPickerFragmentArgs(__resultKey, __selected)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InvestAreaPickerFragmentArgs {
      // The SavedStateHandle holds the values as objects, and unlike fromBundle no class loader is
      // set before reading.
      val __selected : SelectedArea?
      if (savedStateHandle.contains("selected")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedArea::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedArea::class.java)) {
          __selected = savedStateHandle.get<SelectedArea?>("selected")
        } else {
          throw UnsupportedOperationException(SelectedArea::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selected = null
      }
      val __resultKey : String?
      if (savedStateHandle.contains("result_key")) {
        // As with the Bundle, a present key with a null value is treated as an error, not as a
        // missing argument.
        __resultKey = savedStateHandle["result_key"]
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"result_key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"result_key\" is missing and does not have an android:defaultValue")
      }
      return InvestAreaPickerFragmentArgs(__resultKey, __selected)
    }
  }
}
