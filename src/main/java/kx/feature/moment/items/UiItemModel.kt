/*
 * Turns paged Moment data into feed rows: each moment becomes an Image or Video row marked with
 * whether the given user owns it, and separators add Empty for an empty list or NoMore after the
 * last row.
 */
package kx.feature.moment.items

import androidx.media3.common.MediaItem
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.feature.moment.MomentChangePayload
import kx.model.Moment
import kx.model.User

sealed interface UiItemModel : PagingItem {
    sealed interface MomentItem : UiItemModel {
        val moment: Moment
        val isMine: Boolean
        /**
         * Casts other to MomentItem, so it must only be compared with another moment row, never
         * with Empty or NoMore.
         */
        override fun changePayload(other: Any): Any?
            = MomentChangePayload.build(moment, (other as MomentItem).moment)
        /**
         * Class name is part of the key, so Image and Video rows of one moment id get different
         * keys.
         */
        override val primaryKey: Any get() = "${this::class}#${moment.id}"
    }

    data class Image(
        override val moment: Moment,
        override val isMine: Boolean
    ) : MomentItem

    data class Video(
        override val moment: Moment,
        override val isMine: Boolean
    ) : MomentItem {
        /**
         * Built lazily on first access from the first images entry, which must exist.
         */
        val media: MediaItem by lazy { MediaItem.fromUri(moment.images.first()) }
    }

    data object Empty : UiItemModel {
        override val primaryKey: Any get() = this
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any get() = this
    }

    companion object {
        /**
         * Video only when the first images entry ends with .mp4 in any case, e.g. clip.MP4; no
         * entries gives Image.
         */
        operator fun invoke(item: Moment, user: User): UiItemModel
            = item.images.firstOrNull()?.let {
                if (!it.endsWith(".mp4", true)) Image(item, user.id == item.customerId)
                else Video(item, user.id == item.customerId)
            } ?: Image(item, user.id == item.customerId)

        fun transformer(data: PagingData<Moment>, user: User): PagingData<UiItemModel> =
            data.map { invoke(it, user) }.insertSeparators<UiItemModel, UiItemModel> { before, after ->
                // Empty for a list without items, NoMore after the last item
                when {
                    before == null && after == null -> Empty
                    after == null -> NoMore
                    else -> null
                }
            }
    }
}
