/*
 * Turns a paged list of system message items into rows by giving each item kind its own view type
 * number and a delegate that binds it. viewType maps an item to one of the companion constants.
 * prepareViewHolderDelegates registers one delegate per constant, and that delegate's wrapper
 * casts the item back to the matching subtype. The two sides must stay in step: a constant
 * returned for one subtype but registered with another subtype's cast fails with a cast error when
 * the row is bound. The shared actions object goes to every delegate except the plain notice,
 * empty and placeholder ones.
 */
package kx.feature.chat.system

import kx.items.EmptyViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class SystemMessageAdapter(actions: MessageActions) : BindingPagingAdapter<MessageUiItemModel>() {
    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_FOLLOW = 2
        private const val TYPE_INTERACTION = 3
        private const val TYPE_ORDER_STATE = 4//订单状态消息
        private const val USER_PRODUCT_ON_SHELVES = 5
        private const val PRODUCT_ON_SHELVES = 6
        private const val TYPE_PRODUCT_CHANGE = 7
        private const val TYPE_USER_GUIDE = 8
        private const val TYPE_ACCOUNT_CHANGE = 9
        private const val TYPE_TEXT_NOTICE = 10
        private const val TYPE_IMAGE_NOTICE = 11
        /**
         * Every constant must be distinct, since a row's delegate is chosen by this number; 100
         * and 10001 lie outside the 1 to 11 range used by message kinds.
         */
        private const val TYPE_EMPTY = 100
        private const val TYPE_PLACEHOLDER = 10001

    }

    /**
     * Kept as a property because prepareViewHolderDelegates reads it; a bare constructor parameter
     * is not visible inside member functions.
     */
    private val actions = actions
    /**
     * The when has no else branch, so it must cover every subtype. Adding a new MessageUiItemModel
     * subtype stops compilation here until it gets a constant, and it also needs a matching
     * delegate below.
     */
    override fun MessageUiItemModel?.viewType(): Int {
        return when (this) {
            is MessageUiItemModel.Normal -> {
                TYPE_NORMAL
            }
            is MessageUiItemModel.Follow -> {
                TYPE_FOLLOW
            }
            is MessageUiItemModel.Interaction -> {
                TYPE_INTERACTION
            }
            is MessageUiItemModel.UserProductOnShelves -> {
                USER_PRODUCT_ON_SHELVES
            }
            is MessageUiItemModel.ProductOnShelves -> {
                PRODUCT_ON_SHELVES
            }
            is MessageUiItemModel.OrderState -> {
                TYPE_ORDER_STATE
            }
            is MessageUiItemModel.ProductChange -> {
                TYPE_PRODUCT_CHANGE
            }
            is MessageUiItemModel.UserGuide -> {
                TYPE_USER_GUIDE
            }
            is MessageUiItemModel.AccountChange -> {
                TYPE_ACCOUNT_CHANGE
            }
            is MessageUiItemModel.ImageNotice -> {
                TYPE_IMAGE_NOTICE
            }
            is MessageUiItemModel.TextNotice -> {
                TYPE_TEXT_NOTICE
            }
            MessageUiItemModel.Empty -> {
                TYPE_EMPTY
            }
            // A null item is not an error here: it maps to TYPE_PLACEHOLDER, whose delegate
            // ignores the item, so none of the casting wrappers ever receives null.
            null -> {
                TYPE_PLACEHOLDER
            }
        }

    }

    /**
     * The Normal delegate receives the inner message rather than the whole item. The empty
     * delegate always receives the same fixed text, whatever the item holds.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, MessageUiItemModel>> {
        return listOf(
            // 通用通知
            MessageNoticeViewHolderDelegate.simple(TYPE_NORMAL)
                .wrapper { (it as MessageUiItemModel.Normal).message },
            // 关注消息
            MessageFollowViewHolderDelegate(TYPE_FOLLOW, actions)
                .wrapper { it as MessageUiItemModel.Follow },
            // 订单状态消息
            MessageOrderStateViewHolderDelegate(TYPE_ORDER_STATE, actions)
                .wrapper { it as MessageUiItemModel.OrderState },
            // 互动消息
            MessageInteractionViewHolderDelegate(TYPE_INTERACTION, actions)
                .wrapper { it as MessageUiItemModel.Interaction },
            // 商品上新
            UserProductOnShelvesViewHolderDelegate(USER_PRODUCT_ON_SHELVES,actions)
                .wrapper {
                    it as MessageUiItemModel.UserProductOnShelves
                },
            ProductOnShelvesViewHolderDelegate(PRODUCT_ON_SHELVES,actions)
                .wrapper {
                    it as MessageUiItemModel.ProductOnShelves
                },
            // 商品状态变更
            ProductChangeViewHolderDelegate(TYPE_PRODUCT_CHANGE,actions)
                .wrapper {
                    it as MessageUiItemModel.ProductChange
                },
            // 用户通知消息
            UserGuideViewHolderDelegate(TYPE_USER_GUIDE,actions)
                .wrapper {
                    it as MessageUiItemModel.UserGuide
                },
            // 账户变更消息
            MessageAccountNotifyViewHolderDelegate(TYPE_ACCOUNT_CHANGE,actions)
                .wrapper {
                    it as MessageUiItemModel.AccountChange
                },
            // 系统通知文本消息
            MessageSystemNoticeViewHolderDelegate(TYPE_TEXT_NOTICE,actions)
                .wrapper{
                    it as MessageUiItemModel.TextNotice
                },
            //系统通知图片消息
            MessageSystemNoticeWithImageViewHolderDelegate(TYPE_IMAGE_NOTICE,actions)
                .wrapper{
                    // Text and image notices are separate subtypes with type numbers 10 and 11, so
                    // each of these casts is reached only for items that viewType sent to that
                    // number.
                    it as MessageUiItemModel.ImageNotice
                },
            // 空状态
            EmptyViewHolderDelegate(TYPE_EMPTY)
                .wrapper { "暂时未找到相关内容" },
            MessageSystemPlaceholder(TYPE_PLACEHOLDER)
                .wrapper { }
        )
    }
}
