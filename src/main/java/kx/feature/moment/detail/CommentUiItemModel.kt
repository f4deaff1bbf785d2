/*
 * Turns paged MomentComment data into list items for a comment list, adding display names, a
 * coloured reply prefix, and an end or empty row. `transformer` maps each comment through `invoke`
 * into a `Normal`, then `insertSeparators` adds `Empty` when both neighbours are null, or `NoMore`
 * after the last comment. `Normal` works out `username` and `content` once, when it is built, from
 * the comment, the author id and the viewer id.
 */
package kx.feature.moment.detail

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.MomentComment

sealed interface CommentUiItemModel : PagingItem {

    data class Normal(
        val value: MomentComment,
        val author: Int,
        val mineId: Int?
    ) : CommentUiItemModel {
        /**
         * The key is the comment id alone, so a row with a changed comment keeps its identity
         * while `contentIsSame` detects the change.
         */
        override val primaryKey get() = value.id

        override fun contentIsSame(other: Any): Boolean {
            // Uses the data-class equality, which compares `value`, `author` and `mineId`.
            return other is Normal && this == other
        }

        /**
         * Can be null, because `getName` returns the raw name when the id matches neither the
         * viewer nor the author.
         */
        val username = getName(value.customerId, value.customerName)

        /**
         * Null when the comment replies to no one; a missing reply-target name becomes an empty
         * string, which leaves `content` unprefixed.
         */
        private val toUsername: String? = value.toCustomerId?.let { id ->
            getName(id, value.toCustomerName ?: "")
        }

        val content: CharSequence = if (toUsername.isNullOrEmpty()) {
            value.content
        } else {
            // With a one-character `toUsername`, the three-character prefix puts `start` at 3 and
            // `length` at 4, so only the name is coloured.
            SpannableStringBuilder().apply {
                append("回复 ")
                val start = length
                append(toUsername)
                // The exclusive end keeps the colon and the comment text appended next from
                // picking up the colour.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#C0C0C0")),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("： ")
                append(value.content)
            }.let {
                // Copies the builder into an immutable `SpannedString` for the row to display.
                SpannedString(it)
            }
        }

        /**
         * The viewer check runs first, so a viewer who is also the author gets the viewer label.
         */
        private fun getName(id: Int, name: String?) = when {
            mineId != null && id == mineId -> "我"
            id == author -> "作者"
            else -> name
        }
    }

    /**
     * The object itself is its key, so at most one such row is identified.
     */
    data object NoMore : CommentUiItemModel {
        override val primaryKey: Any = this
    }

    data object Empty : CommentUiItemModel {
        override val primaryKey: Any = this
    }

    companion object {

        /**
         * Lets `CommentUiItemModel(item, author, mineId)` build a `Normal`.
         */
        operator fun invoke(
            item: MomentComment,
            author: Int,
            mineId: Int?
        ): CommentUiItemModel = Normal(item, author, mineId)

        fun transformer(
            data: PagingData<MomentComment>,
            author: Int,
            mineId: Int?
        ) = data.map {
            invoke(it, author, mineId)
        }.insertSeparators { before, after ->
            when {
                // Both neighbours are null only when there are no comments at all.
                before == null && after == null -> Empty
                after == null -> NoMore
                else -> null
            }
        }
    }
}
