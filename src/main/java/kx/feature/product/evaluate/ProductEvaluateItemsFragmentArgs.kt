/*
 * Converts this screen's three navigation arguments (filter, isBuyer, anchor) between a typed data
 * class and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write values
 * under the keys "filter", "isBuyer" and "anchor". fromBundle and fromSavedStateHandle read the
 * same keys back and throw IllegalArgumentException when a key is missing or holds null, so the
 * key strings must stay identical on both sides. How the filter is stored depends on a reflection
 * check, made on every call, of whether EvaluateFilter is Parcelable or Serializable; if it is
 * neither, each method throws UnsupportedOperationException.
 */
package kx.feature.product.evaluate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.data.evaluate.EvaluateFilter

public data class ProductEvaluateItemsFragmentArgs(
  public val filter: EvaluateFilter,
  public val isBuyer: Boolean,
  public val anchor: Long,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a filter type that implements both interfaces is always
    // stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EvaluateFilter::class.java)) {
      result.putParcelable("filter", this.filter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EvaluateFilter::class.java)) {
      result.putSerializable("filter", this.filter as Serializable)
    } else {
      // Thrown before any value is put, so no partly filled Bundle is ever returned.
      throw UnsupportedOperationException(EvaluateFilter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Primitives go in directly; fromBundle reads them back with the matching typed getters.
    result.putBoolean("isBuyer", this.isBuyer)
    result.putLong("anchor", this.anchor)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EvaluateFilter::class.java)) {
      result.set("filter", this.filter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EvaluateFilter::class.java)) {
      result.set("filter", this.filter as Serializable)
    } else {
      throw UnsupportedOperationException(EvaluateFilter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isBuyer", this.isBuyer)
    result.set("anchor", this.anchor)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductEvaluateItemsFragmentArgs {
      // The filter class belongs to the app, not the framework, so the Bundle needs this class
      // loader to unparcel it.
      bundle.classLoader = ProductEvaluateItemsFragmentArgs::class.java.classLoader
      val __filter : EvaluateFilter?
      if (bundle.containsKey("filter")) {
        if (Parcelable::class.java.isAssignableFrom(EvaluateFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(EvaluateFilter::class.java)) {
          // The untyped get returns the object whether it was stored as a Parcelable or as a
          // Serializable, and the cast works for either.
          __filter = bundle.get("filter") as EvaluateFilter?
        } else {
          throw UnsupportedOperationException(EvaluateFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because filter
        // is non-null in the data class.
        if (__filter == null) {
          throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      val __isBuyer : Boolean
      // getBoolean returns false for an absent key, so presence is checked first to make a missing
      // value throw instead of silently defaulting.
      if (bundle.containsKey("isBuyer")) {
        __isBuyer = bundle.getBoolean("isBuyer")
      } else {
        throw IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
      }
      val __anchor : Long
      // getLong returns 0 for an absent key, so an absent anchor would otherwise look like the id
      // 0.
      if (bundle.containsKey("anchor")) {
        __anchor = bundle.getLong("anchor")
      } else {
        throw IllegalArgumentException("Required argument \"anchor\" is missing and does not have an android:defaultValue")
      }
      return ProductEvaluateItemsFragmentArgs(__filter, __isBuyer, __anchor)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProductEvaluateItemsFragmentArgs {
      val __filter : EvaluateFilter?
      if (savedStateHandle.contains("filter")) {
        if (Parcelable::class.java.isAssignableFrom(EvaluateFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(EvaluateFilter::class.java)) {
          __filter = savedStateHandle["filter"]
        } else {
          throw UnsupportedOperationException(EvaluateFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__filter == null) {
          throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      val __isBuyer : Boolean?
      if (savedStateHandle.contains("isBuyer")) {
        // Read as a nullable boxed value because a SavedStateHandle can map a key to null, which
        // the next check rejects.
        __isBuyer = savedStateHandle["isBuyer"]
        if (__isBuyer == null) {
          throw IllegalArgumentException("Argument \"isBuyer\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
      }
      val __anchor : Long?
      if (savedStateHandle.contains("anchor")) {
        __anchor = savedStateHandle["anchor"]
        if (__anchor == null) {
          throw IllegalArgumentException("Argument \"anchor\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"anchor\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, all three locals are smart-cast to non-null types for the
      // constructor.
      return ProductEvaluateItemsFragmentArgs(__filter, __isBuyer, __anchor)
    }
  }
}
