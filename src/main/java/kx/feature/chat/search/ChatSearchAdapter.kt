/*
 * Renders chat search results in a paging list by turning each SearchUiItemModel subtype into a
 * view type and a matching view-holder delegate. viewType picks an integer constant for each item,
 * and the delegate created with that same constant casts the item in its wrapper into the value it
 * binds. setAction wires row clicks to the ChatSearchActions callbacks. Null items get the
 * placeholder type.
 */
package kx.feature.chat.search

import kx.common.setOnClickListener
import kx.feature.chat.recent.ChatSessionPlaceholder
import kx.items.EmptyViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class ChatSearchAdapter(private val actions: ChatSearchActions) :
    BindingPagingAdapter<SearchUiItemModel>() {
    /**
     * Each constant links a viewType result to the delegate built with it, so the values must stay
     * distinct or items would reach a delegate that cannot cast them.
     */
    companion object {
        private const val TYPE_USER = 100
        private const val TYPE_USER_MESSAGE = 101
        private const val TYPE_USER_MORE = 102
        private const val TYPE_MESSAGE = 200
        private const val TYPE_MESSAGE_TITLE = 201
        private const val TYPE_MESSAGE_MORE = 202
        private const val TYPE_PLACEHOLDER = 100023
        private const val TYPE_NO_MORE = 500
        private const val TYPE_EMPTY = 501
        private const val TYPE_EMPTY_INPUT = 502
    }

    /**
     * Every type that viewType can return has a delegate here, and the wrapper casts hold only
     * because each subtype is routed to the delegate carrying its own constant.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, SearchUiItemModel>> {
        return listOf(
            ItemUserViewHolderDelegate(TYPE_USER)
                .setAction { (user, _) ->
                    setOnClickListener {
                        actions.actionUser(user)
                    }
                }
                .wrapper {
                    val user = it as SearchUiItemModel.User
                    // The Pair order matches the (user, _) destructuring in setAction above.
                    user.value to user.keyword
                },
            ItemUserMessageViewHolderDelegate(TYPE_USER_MESSAGE)
                .setAction { (user, message, _) ->
                    setOnClickListener { actions.actionChat(user, message) }
                }
                .wrapper {
                    val message = it as SearchUiItemModel.UserMessage
                    // The Triple order user, record, keyword is what setAction destructures as
                    // (user, message, _).
                    Triple(message.user, message.record, message.keyword)
                },
            ItemUserMoreViewHolderDelegate(TYPE_USER_MORE)
                .setAction { keyword ->
                    setOnClickListener {
                        actions.actionMoreUser(keyword)
                    }
                }
                .wrapper { (it as SearchUiItemModel.MoreUser).keyword },
            ItemMessageViewHolderDelegate(TYPE_MESSAGE)
                .setAction { (user, entity, keyword) ->
                    setOnClickListener {
                        // Several matches in one conversation open the per-user result list
                        if (entity.count > 1) {
                            // For example, a count of 3 opens the per-user result list for that
                            // keyword, while a count of 1 or less opens the chat at
                            // entity.message.
                            actions.actionUserMessage(user, keyword)
                        } else {
                            actions.actionChat(user, entity.message)
                        }
                    }
                }
                .wrapper {
                    val message = it as SearchUiItemModel.Message
                    Triple(message.user, message.record, message.keyword)
                },
            ItemMessageMoreViewHolderDelegate(TYPE_MESSAGE_MORE)
                .setAction { keyword ->
                    setOnClickListener {
                        actions.actionMoreHistory(keyword)
                    }
                }
                .wrapper { (it as SearchUiItemModel.MoreMessage).keyword },
            ItemMessageTitleViewHolderDelegate(TYPE_MESSAGE_TITLE)
                .wrapper { },
            ItemInputEmptyViewHolderDelegate(TYPE_EMPTY_INPUT)
                .wrapper { },
            NoMoreViewHolderDelegate(TYPE_NO_MORE)
                .wrapper { },
            EmptyViewHolderDelegate(TYPE_EMPTY)
                .wrapper { "暂时未找到相关内容" },
            ChatSessionPlaceholder(TYPE_PLACEHOLDER)
                .wrapper { }
        )
    }

    /**
     * Because when is used as an expression with no else branch, a new SearchUiItemModel subtype
     * will not compile until it gets a branch here.
     */
    override fun SearchUiItemModel?.viewType(): Int {
        return when (this) {
            is SearchUiItemModel.User -> TYPE_USER
            is SearchUiItemModel.UserMessage -> TYPE_USER_MESSAGE
            is SearchUiItemModel.MoreUser -> TYPE_USER_MORE
            is SearchUiItemModel.Message -> TYPE_MESSAGE
            is SearchUiItemModel.MessageTitle -> TYPE_MESSAGE_TITLE
            is SearchUiItemModel.MoreMessage -> TYPE_MESSAGE_MORE
            // These cases are objects, so they are matched by equality rather than by an is check.
            SearchUiItemModel.NoMore -> TYPE_NO_MORE
            SearchUiItemModel.Empty -> TYPE_EMPTY
            SearchUiItemModel.InputEmpty -> TYPE_EMPTY_INPUT
            // A null item gets the placeholder row.
            null -> TYPE_PLACEHOLDER
        }
    }
}
