/*
 * Holds the three navigation arguments of the evaluation-result screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "isBuyer", "orderNo" and "product". Each
 * writer uses the same keys as its matching reader, so toBundle output is readable by fromBundle,
 * and likewise for the saved-state pair. Both readers throw IllegalArgumentException for a missing
 * key or a null string instead of using a default.
 */
package kx.feature.order.evaluate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EvaluateResultFragmentArgs(
  val isBuyer: Boolean,
  val orderNo: String,
  val product: String
) : NavArgs {
  /**
   * Builds a new Bundle on every call with all three keys present, which is what fromBundle
   * requires.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isBuyer", this.isBuyer)
    result.putString("orderNo", this.orderNo)
    result.putString("product", this.product)
    return result
  }

  /**
   * Writes the same three keys into a new SavedStateHandle, matching what fromSavedStateHandle
   * checks for.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isBuyer", this.isBuyer)
    result.set("orderNo", this.orderNo)
    result.set("product", this.product)
    return result
  }

  companion object {
    /**
     * Checks the keys in order and throws on the first one that is absent. For both strings it
     * also throws when the key is present but holds null, so a returned instance never carries a
     * null field.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): EvaluateResultFragmentArgs {
      bundle.setClassLoader(EvaluateResultFragmentArgs::class.java.classLoader)
      val __isBuyer : Boolean
      if (bundle.containsKey("isBuyer")) {
        __isBuyer = bundle.getBoolean("isBuyer")
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
      }
      val __orderNo : String?
      if (bundle.containsKey("orderNo")) {
        __orderNo = bundle.getString("orderNo")
        if (__orderNo == null) {
          throw java.lang.IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
      }
      val __product : String?
      if (bundle.containsKey("product")) {
        __product = bundle.getString("product")
        if (__product == null) {
          throw java.lang.IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return EvaluateResultFragmentArgs(__isBuyer, __orderNo, __product)
    }

    /**
     * Here isBuyer is read as a nullable Boolean because a present key can still map to null; that
     * case throws rather than falling back to false.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EvaluateResultFragmentArgs {
      val __isBuyer : Boolean?
      if (savedStateHandle.contains("isBuyer")) {
        __isBuyer = savedStateHandle["isBuyer"]
        if (__isBuyer == null) {
          throw java.lang.IllegalArgumentException("Argument \"isBuyer\" of type boolean does not support null values")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
      }
      val __orderNo : String?
      if (savedStateHandle.contains("orderNo")) {
        __orderNo = savedStateHandle["orderNo"]
        if (__orderNo == null) {
          throw java.lang.IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
      }
      val __product : String?
      if (savedStateHandle.contains("product")) {
        __product = savedStateHandle["product"]
        if (__product == null) {
          throw java.lang.IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      // Every local has passed its null check by now, so Kotlin smart-casts each one to the
      // non-null constructor parameter type.
      return EvaluateResultFragmentArgs(__isBuyer, __orderNo, __product)
    }
  }
}
