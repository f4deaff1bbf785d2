/*
 * Builds navigation actions that carry one ShareItem, either to the poster destination or to the
 * more-user destination. Callers go through the two companion factories, which hide the private
 * data classes behind NavDirections, and navigation then reads actionId and the arguments Bundle.
 */
package kx.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ShareDialogDirections private constructor() {
    private data class ActionPoster(
        val item: ShareItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_poster

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a ShareItem that is both Parcelable and
                // Serializable is stored as Parcelable, under the key "item" that
                // SharePosterDialogArgs.fromBundle reads.
                if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java)) {
                    result.putParcelable("item", this.item as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
                    result.putSerializable("item", this.item as Serializable)
                } else {
                    // The failure surfaces only when arguments is read, not when the action is
                    // created.
                    throw UnsupportedOperationException(ShareItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionMoreUser(
        val item: ShareItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_more_user

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same encoding as ActionPoster, so both actions' Bundles decode the same way.
                if (Parcelable::class.java.isAssignableFrom(ShareItem::class.java)) {
                    result.putParcelable("item", this.item as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShareItem::class.java)) {
                    result.putSerializable("item", this.item as Serializable)
                } else {
                    throw UnsupportedOperationException(ShareItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionPoster(item: ShareItem): NavDirections = ActionPoster(item)

        public fun actionMoreUser(item: ShareItem): NavDirections = ActionMoreUser(item)
    }
}
