/*
 * Wraps paged InformationComment records as list entries: transformer maps each record to Normal,
 * then adds Empty when the stream has no items and NoMore after the last item. Normal builds its
 * display text once, prefixing a grey reply-target name when there is one. primaryKey is the
 * comment id for Normal and the object itself for each marker.
 */
package kx.feature.information.comment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.InformationComment

sealed interface CommentUiItemModel : PagingItem {

    data class Normal(val value: InformationComment) : CommentUiItemModel {

        private val toUsername = value.toUser?.name
        /**
         * With a null or empty toUser name the content is used as is; for the name "Ann" the text
         * becomes "回复 Ann： " followed by the content, and the span set from start colours only
         * "Ann".
         */
        val content: CharSequence = if (toUsername.isNullOrEmpty()) value.content else {
            SpannableStringBuilder().apply {
                append("回复 ")
                val what = ForegroundColorSpan(Color.parseColor("#C0C0C0"))
                val start = length
                append(toUsername)
                setSpan(what, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("： ")
                append(value.content)
            }.let(::SpannedString)
        }
        override val primaryKey: Any
            get() = value.id
        override fun contentIsSame(other: Any) = other is Normal && this == other
    }

    data object NoMore : CommentUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    data object Empty : CommentUiItemModel {
        override val primaryKey: Any
            get() = this
    }

    companion object {

        operator fun invoke(item: InformationComment): CommentUiItemModel {
            return Normal(item)
        }

        fun transformer(
            data: PagingData<InformationComment>,
        ): PagingData<CommentUiItemModel> {
            return data.map(::invoke)
                .insertSeparators { before, after ->
                    when {
                        // Both neighbours are null only when the list has no items at all.
                        before == null && after == null -> Empty // 空内容
                        after == null -> NoMore   // 列表尾部
                        else -> null
                    }
                }
        }
    }
}
