/*
 * Renders an order-state chat message as a row. The action for a click on the whole row is chosen
 * from the detail-navigation flag and the order kind. The row then fills in the avatar, nickname,
 * first image, title, optional extra text and relative time. The inner ViewHolder adds a context
 * menu inflated from the order menu. It stores the long-pressed view as each item's action view,
 * so the menu items can reach that view. createViewHolder must return this ViewHolder, or the menu
 * is never attached.
 */
package kx.feature.chat.system

import android.view.ContextMenu
import android.view.MenuInflater
import android.view.View
import coil.load
import kx.common.distanceDisplayTime
import kx.common.setOnClickListener
import kx.feature.chat.R
import kx.feature.chat.databinding.ItemMessageOrderStateBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class MessageOrderStateViewHolderDelegate(
    type: Int,
    private val messageActions: MessageActions,
) : BindingViewHolderDelegate<ItemMessageOrderStateBinding, MessageUiItemModel.OrderState>(
    type, ItemMessageOrderStateBinding::inflate
) {
    private class ViewHolder(
        binding: ItemMessageOrderStateBinding
    ) : BindingViewHolder<ItemMessageOrderStateBinding>(binding), View.OnCreateContextMenuListener {

        init {
            // The listener is registered once, when the holder is built, so rebinding the holder
            // does not attach it again.
            binding.root.setOnCreateContextMenuListener(this)
        }

        override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
            MenuInflater(v.context).inflate(R.menu.menu_order_context, menu)
            val size = menu.size()
            // Each inflated item gets the long-pressed view v as its action view. An empty menu
            // leaves this loop with nothing to do.
            for (index in 0 until size) {
                menu.getItem(index).actionView = v
            }
        }
    }

    override fun createViewHolder(binding: ItemMessageOrderStateBinding): BindingViewHolder<ItemMessageOrderStateBinding> {
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMessageOrderStateBinding>,
        data: MessageUiItemModel.OrderState,
    ) {
        // A reverse order takes precedence over a security deposit, and the plain order route is
        // used only when neither flag is set. When detail navigation is off, a click checks the
        // customer's certification instead.
        if (data.canNavigateToDetail) {
            if (data.isReverseOrder) {
                holder.binding.setOnClickListener {
                    // A null orderNo makes the click do nothing. `it` is the clicked view, and it
                    // is passed on to the navigation action.
                    data.state.orderNo?.let { orderNo ->
                        messageActions.navigateReverseOrder(it, orderNo)
                    }
                }
            } else if (data.isSecurityDepositOrder) {
                holder.binding.setOnClickListener {
                    data.state.orderNo?.let { orderNo ->
                        messageActions.navigateSecurityDepositOrder(it, orderNo)
                    }
                }
            } else {
                holder.binding.setOnClickListener {
                    data.state.orderNo?.let { orderNo ->
                        messageActions.navigateOrder(it, orderNo)
                    }
                }
            }
        } else {
            holder.binding.setOnClickListener {
                messageActions.checkUserCertification(data.state.customerId)
            }
        }
        holder.binding.run {
            val (message, state) = data
            userLayout.setOnClickListener {
                // Ids of zero or below are ignored, so tapping the user area of an unknown user
                // has no effect.
                if (state.customerId > 0) {
                    messageActions.navigateUserIndex(state.customerId)
                }
            }
            avatar.load(state.avatar) {
                placeholder(kx.ui.R.drawable.ic_default_avatar)
                error(kx.ui.R.drawable.ic_default_avatar)
                enableScaleSize()
            }
            nickname.text = state.nickname ?: "未知用户"
            // Only the first URL is shown. An empty list passes null to load.
            image.load(state.imageUrl.firstOrNull()) {
                enableScaleSize()
            }
            // This uses the same flag that chose the row's click action, so the detail affordance
            // matches what the click does.
            detail.isEnabled = data.canNavigateToDetail
            orderState.text = state.title
            // An empty msg yields null, which clears the line instead of showing the prefix with
            // nothing after it.
            information.text = state.msg.takeIf { it.isNotEmpty() }?.let { "补充消息：$it" }
            time.text = message.time.distanceDisplayTime()
        }
    }
}
