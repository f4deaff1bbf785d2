/*
 * Turns one Information model into a flat list of RecyclerView rows and lets an AsyncListDiffer
 * apply changes to the list. Setting `information` rebuilds the rows in order: rich text and
 * recommends, each only when UiItemState yields one. When there are comments, a title row, one row
 * per comment and a "more" row carrying the information id follow. `peek` and `getItemCount` read
 * the differ's current list, so binding follows the committed list. Each row state's view type
 * number must match the number given to its delegate.
 */
package kx.feature.information.detail

import android.view.View
import androidx.recyclerview.widget.AsyncListDiffer
import kx.auth.setOnClickListenerWithAuth
import kx.common.setOnClickListener
import kx.feature.information.ItemComment
import kx.feature.information.ItemCommentMore
import kx.feature.information.ItemRecommends
import kx.feature.information.ItemRichText
import kx.items.TitleSimpleViewHolderDelegate
import kx.model.Information
import kx.ui.BindingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.PagingItemDiff

class InformationContentAdapter(
    private val commentClick: (UiItemState.Comment) -> Unit,
    private val toggleLike: (View, UiItemState.Comment) -> Unit,
) : BindingAdapter<UiItemState>() {
    /**
     * Compares old and new lists with PagingItemDiff and dispatches the resulting updates to this
     * adapter.
     */
    private val diffUtil: AsyncListDiffer<UiItemState> = AsyncListDiffer(this, PagingItemDiff())


    var information: Information? = null
        set(value) {
            // An equal value returns early, so no list is built or submitted.
            if (field == value) {
                return
            }
            field = value
            // Null clears the screen by submitting an empty list.
            if (value == null) {
                items = emptyList()
                return
            }
            items = buildList {
                UiItemState(value.content)?.let { add(it) }
                UiItemState(value.recommends)?.let { add(it) }
                // The title and "more" rows appear only with at least one comment; for example, 2
                // comments add 4 rows: the title, 2 comments and "more".
                if (value.comments.isNotEmpty()) {
                    add(UiItemState.CommentTitle)
                    value.comments.forEach { add(UiItemState(it)) }
                    add(UiItemState.CommentMore(value.id))
                }
            }
        }

    /**
     * Reads return the differ's current list, which can lag behind a just-submitted list until its
     * diff finishes.
     */
    private var items: List<UiItemState>
        get() = diffUtil.currentList
        set(value) = diffUtil.submitList(value)

    /**
     * Each delegate number must equal the value `viewType` returns for its state; for example,
     * Comment is 3 in both places.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemState>> {
        return listOf(
            ItemRichText(1).wrapper { (it as UiItemState.RichText).richText },
            ItemRecommends(2).wrapper { (it as UiItemState.Recommend).items },
            ItemComment(3).wrapper { s: UiItemState -> (s as UiItemState.Comment).value }.setAction { state ->
                setOnClickListener {
                    commentClick(state as UiItemState.Comment)
                }
                // Taps on the like count go through setOnClickListenerWithAuth and pass the tapped
                // view to toggleLike, while taps on the row call commentClick.
                likeCount.setOnClickListenerWithAuth {
                    toggleLike(it, state as UiItemState.Comment)
                }
            },
            TitleSimpleViewHolderDelegate(100).wrapper { "全部评论" },
            ItemCommentMore(101).wrapper { (it as UiItemState.CommentMore).informationId },
        )
    }

    override fun peek(position: Int): UiItemState = items[position]

    override fun getItemCount(): Int = items.size

    override fun UiItemState.viewType(): Int = when (this) {
        is UiItemState.RichText -> 1
        is UiItemState.Recommend -> 2
        is UiItemState.Comment -> 3
        // CommentTitle is matched by value, not by type; the `when` has no else branch, so every
        // new UiItemState variant needs a case here.
        UiItemState.CommentTitle -> 100
        is UiItemState.CommentMore -> 101
    }

}
