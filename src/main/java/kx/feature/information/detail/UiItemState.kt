/*
 * Wraps the pieces of an information detail screen (rich text body, related recommendations,
 * comments, a comment title row and a "more comments" button) as paging list items, each with its
 * own primaryKey. The companion invoke overloads build items from model values and return null
 * where there is nothing to show.
 */
package kx.feature.information.detail

import kx.common.PagingItem
import kx.model.InformationComment
import kx.model.InformationContent
import kx.model.InformationSimple

sealed interface UiItemState : PagingItem {

    companion object {

        /**
         * Only rich text content becomes an item; any other content type yields null, so the
         * caller shows no row for it.
         */
        operator fun invoke(content: InformationContent): UiItemState? = when (content) {
            is InformationContent.RichText -> RichText(content)
            else -> null
        }

        /**
         * An empty list gives null instead of an empty recommendation block.
         */
        operator fun invoke(items: List<InformationSimple>): UiItemState? =
            items.takeIf { it.isNotEmpty() }?.let { Recommend(it) }

        operator fun invoke(items: InformationComment): UiItemState = Comment(items)
    }

    /**
     * 内容
     */
    data class RichText(val richText: InformationContent.RichText) : UiItemState {
        override val primaryKey: Any
            get() = richText.content
    }

    /**
     * 相关推荐
     */
    data class Recommend(val items: List<InformationSimple>) : UiItemState {
        /**
         * The key depends only on the list size, so a list of 3 items gives "Recommend3".
         */
        override val primaryKey: Any
            get() = "Recommend${items.size}"
    }

    /**
     * 资讯 评论
     */
    data class Comment(val value: InformationComment) : UiItemState {
        override val primaryKey: Any
            get() = value.id
    }

    /**
     * “更多评论” 按钮
     */
    data class CommentMore(val informationId: Int) : UiItemState {
        /**
         * The key is constant and does not include informationId.
         */
        override val primaryKey: Any
            get() = "CommentMore"
    }

    /**
     * "评论(100)"
     */
    data object CommentTitle : UiItemState {
        override val primaryKey: Any
            get() = "CommentTitle"
    }
}
