/*
 * Shows a paged, linear list of share targets by mapping each ShareTargetUIModel variant to a view
 * type and a delegate that binds it. Plain users and search results use the same row layout, and
 * search results highlight the search keyword in the name. Tapping a user row passes that row's
 * model to shareAction. An end-of-list marker and an empty-result placeholder have their own
 * delegates, and More or null items are rejected.
 */
package kx.share

import android.graphics.Color
import kx.common.highlight
import kx.common.setOnClickListener
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.NoMoreViewHolderDelegate
import kx.share.databinding.ShareTargetUserLinearItemBinding
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class LinearShareToUserAdapter(
    val shareAction: (ShareTargetUIModel) -> Unit
) : BindingPagingAdapter<ShareTargetUIModel>() {

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_SEARCH_RESULT = 2
        private const val TYPE_NO_MORE = 3
        private const val TYPE_EMPTY = 4
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, ShareTargetUIModel>> {
        // Each wrapper lambda turns the shared model into the data its delegate binds; the casts
        // succeed only because viewType routes each variant to the delegate with the matching type
        // id.
        return listOf(
            UserItem().wrapper { it as ShareTargetUIModel.User },
            UserResultItem().wrapper { it as ShareTargetUIModel.SearchUser },
            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },
            EmptyViewHolderDelegate2(TYPE_EMPTY).wrapper {
                EmptyPlaceHolder(title = "哎呦～没找到你要找的用户", subtitle = "换个搜索词看看")
            }
        )
    }

    /**
     * These ids must match the ones passed to the delegates, or rows go to the wrong delegate.
     */
    override fun ShareTargetUIModel?.viewType(): Int {
        return when (this) {
            is ShareTargetUIModel.User -> TYPE_NORMAL
            is ShareTargetUIModel.SearchUser -> TYPE_SEARCH_RESULT
            ShareTargetUIModel.NoMore -> TYPE_NO_MORE
            ShareTargetUIModel.Empty -> TYPE_EMPTY
            // More and null have no delegate here, so the data source must not emit them to this
            // adapter.
            ShareTargetUIModel.More, null -> throw IllegalStateException("not support $this")
        }
    }

    inner class UserItem : BindingViewHolderDelegate<ShareTargetUserLinearItemBinding, ShareTargetUIModel.User>(TYPE_NORMAL, ShareTargetUserLinearItemBinding::inflate) {
        override fun onBindViewHolder(holder: BindingViewHolder<ShareTargetUserLinearItemBinding>, data: ShareTargetUIModel.User) {
            // The listener is set again on every bind, so a recycled row shares the item it
            // currently shows.
            holder.binding.setOnClickListener { shareAction(data) }
            holder.binding.apply {
                // A null avatar becomes an empty string.
                avatar.avatar = data.avatar ?: ""
                avatar.isVip = data.isVip
                name.text = data.name
            }
        }
    }

    inner class UserResultItem : BindingViewHolderDelegate<ShareTargetUserLinearItemBinding, ShareTargetUIModel.SearchUser>(TYPE_SEARCH_RESULT, ShareTargetUserLinearItemBinding::inflate) {
        override fun onBindViewHolder(holder: BindingViewHolder<ShareTargetUserLinearItemBinding>, data: ShareTargetUIModel.SearchUser) {
            holder.binding.setOnClickListener { shareAction(data) }
            holder.binding.apply {
                avatar.avatar = data.avatar
                avatar.isVip = data.isVip
                // An empty keyword shows the plain name; any other keyword is highlighted in the
                // name with a fixed color.
                name.text = if (data.keyword.isEmpty()) data.name else data.name.highlight(data.keyword, Color.parseColor("#C91B13"))
            }
        }
    }
}
