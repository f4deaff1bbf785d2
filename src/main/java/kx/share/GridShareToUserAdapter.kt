/*
 * Shows share targets as a grid of paged cells. There are user cells and a "more" cell, and each
 * click passes its model to shareAction. viewType maps each model to one of the two type
 * constants, and prepareViewHolderDelegates supplies one delegate per constant, so the two must
 * stay in step when a type is added.
 */
package kx.share

import kx.common.setOnClickListener
import kx.share.databinding.ShareTargetMoreGridItemBinding
import kx.share.databinding.ShareTargetUserGridItemBinding
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class GridShareToUserAdapter(val shareAction: (ShareTargetUIModel) -> Unit) : BindingPagingAdapter<ShareTargetUIModel>() {
    companion object {
        const val TYPE_USER = 1
        const val TYPE_MORE = 2
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, ShareTargetUIModel>> = buildList {
        // UserItem is typed on the User subclass, so wrapper gets a cast from the general model.
        // The cast is reached only for items that viewType classes as TYPE_USER.
        add(UserItem().wrapper { it as ShareTargetUIModel.User })
        add(MoreItem())
    }

    override fun ShareTargetUIModel?.viewType(): Int {
        return when (this) {
            is ShareTargetUIModel.User -> TYPE_USER
            ShareTargetUIModel.More -> TYPE_MORE
            // Empty, NoMore, SearchUser and null have no cell in this grid, and any of them in the
            // paged data makes binding throw.
            ShareTargetUIModel.Empty, ShareTargetUIModel.NoMore, is ShareTargetUIModel.SearchUser, null -> throw IllegalStateException("not support $this")
        }
    }

    inner class MoreItem : BindingViewHolderDelegate<ShareTargetMoreGridItemBinding, ShareTargetUIModel>(
        TYPE_MORE, ShareTargetMoreGridItemBinding::inflate
    ) {
        override fun onBindViewHolder(holder: BindingViewHolder<ShareTargetMoreGridItemBinding>, data: ShareTargetUIModel) {
            with(holder.binding) {
                // The click passes the More model itself to shareAction, so the callback must
                // handle More as well as User.
                setOnClickListener {
                    shareAction(data)
                }
            }
        }
    }

    inner class UserItem : BindingViewHolderDelegate<ShareTargetUserGridItemBinding, ShareTargetUIModel.User>(
        TYPE_USER, ShareTargetUserGridItemBinding::inflate
    ) {
        override fun onBindViewHolder(
            holder: BindingViewHolder<ShareTargetUserGridItemBinding>,
            data: ShareTargetUIModel.User
        ) {
            with(holder.binding) {
                setOnClickListener {
                    shareAction(data)
                }
                // A null avatar becomes an empty string before it reaches setAvatar.
                avatar.setAvatar(data.avatar ?: "")
                avatar.isVip = data.isVip
                name.text = data.name
            }
        }
    }
}
