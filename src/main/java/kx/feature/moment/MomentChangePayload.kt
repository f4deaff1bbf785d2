/*
 * Records, as bits in one Int, which tracked fields differ between two versions of a Moment. build
 * compares likes, comments, favourite state and view count, and returns null when none of them
 * differ. invoke builds a payload directly from four booleans. Each isXChange getter tests its own
 * bit, so several can be true at once.
 */
package kx.feature.moment

import kx.model.Moment

@JvmInline
value class MomentChangePayload(private val value: Int) {
    val isLikeChange: Boolean
        get() = (value and FLAG_LIKE) > 0
    val isCommentChange: Boolean
        get() = (value and FLAG_COMMENT) > 0
    val isFollowChange: Boolean
        get() = (value and FLAG_FOLLOW) > 0
    val isViewCountChange: Boolean
        get() = (value and FLAG_VIEWER) > 0

    companion object {
        /**
         * Each flag is a separate bit (1, 2, 4 and 8), so combining flags with or never makes them
         * overlap.
         */
        private const val FLAG_LIKE = 1 shl 0
        private const val FLAG_COMMENT = 1 shl 1
        private const val FLAG_FOLLOW = 1 shl 2
        private const val FLAG_VIEWER = 1 shl 3
        fun build(old: Moment, new: Moment): MomentChangePayload? {
            var value = 0
            // A like change counts if either the liked state or the like count differs, so
            // toggling a like sets bit 1 even when the count is unchanged.
            if (old.isLiked != new.isLiked || old.likeCount != new.likeCount) {
                value = value or FLAG_LIKE
            }
            if (old.commentCount != new.commentCount) {
                value = value or FLAG_COMMENT
            }
            // A difference in isFav is recorded under the follow flag.
            if (old.isFav != new.isFav) {
                value = value or FLAG_FOLLOW
            }
            if (old.viewCount != new.viewCount) {
                value = value or FLAG_VIEWER
            }
            // Null stands for no tracked difference. For example, if only viewCount differs, value
            // is 8, and only isViewCountChange is true on the payload.
            return if (value > 0) {
                MomentChangePayload(value)
            } else {
                null
            }
        }

        /**
         * Unlike build, this always returns a payload, even when all four flags are false and
         * value is 0.
         */
        operator fun invoke(
            isLikeChange: Boolean,
            isCommentChange: Boolean,
            isFollowChange: Boolean,
            isViewerChange: Boolean
        ): MomentChangePayload {
            var value = 0
            if (isLikeChange) value = value or FLAG_LIKE
            if (isCommentChange) value = value or FLAG_COMMENT
            if (isFollowChange) value = value or FLAG_FOLLOW
            if (isViewerChange) value = value or FLAG_VIEWER
            return MomentChangePayload(value)
        }
    }
}
