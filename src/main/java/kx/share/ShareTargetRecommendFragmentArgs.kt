/*
 * Wraps the one required ShareItem argument for the share-target-recommend destination and moves
 * it between a Bundle or SavedStateHandle and this type under the key "item". Writers pick
 * Parcelable before Serializable for storage, and readers treat a missing key as an error, because
 * no default value exists.
 */
package kx.share

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class ShareTargetRecommendFragmentArgs(
  public val item: ShareItem
) : NavArgs {
  /**
   * If ShareItem's class implements neither Parcelable nor Serializable, this throws
   * UnsupportedOperationException, since a required value cannot simply be omitted.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java)) {
      result.putParcelable("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
      result.putSerializable("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(ShareItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same storage choice as toBundle, so a value written here and one written there are read back
    // identically.
    if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java)) {
      result.set("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
      result.set("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(ShareItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShareTargetRecommendFragmentArgs {
      // Setting the class loader before reading lets the bundle resolve the app's own ShareItem
      // class.
      bundle.setClassLoader(ShareTargetRecommendFragmentArgs::class.java.classLoader)
      val __item : ShareItem?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
          // The class check only runs once the key is known to exist; a key that is missing
          // entirely goes to the else branch below.
          __item = bundle.get("item") as ShareItem
        } else {
          throw UnsupportedOperationException(ShareItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Example: fromBundle(Bundle()) lands here and throws, whereas
        // fromBundle(ShareTargetRecommendFragmentArgs(item).toBundle()) returns args holding item.
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return ShareTargetRecommendFragmentArgs(__item)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareTargetRecommendFragmentArgs {
      val __item : ShareItem?
      if (savedStateHandle.contains("item")) {
        __item = savedStateHandle.get<ShareItem>("item")
        // A key present with a null value is rejected just like a missing one, keeping item
        // non-null.
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return ShareTargetRecommendFragmentArgs(__item)
    }
  }
}
