/*
 * Turns a ShareItem into navigation directions for the search action. Callers get them only
 * through actionSearch. The private data class returns a fixed action id and builds a fresh Bundle
 * on each read of arguments, with the item stored under the key "item".
 */
package kx.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class ShareTargetRecommendFragmentDirections private constructor() {
  private data class ActionSearch(
    public val item: ShareItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_search

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable; if ShareItem is neither, every read of
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          throw UnsupportedOperationException(ShareItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSearch(item: ShareItem): NavDirections = ActionSearch(item)
  }
}
