/*
 * Defines the rows of the chat search screen and builds fixed, single-page PagingData lists from
 * search results that have already been fetched. Each row kind gives PagingItem a primaryKey:
 * result rows use an account, a message uuid or a session id, while marker rows use themselves or
 * their keyword. The companion's pack functions turn result lists into rows, add an Empty or
 * NoMore marker, and wrap everything with PagingData.from.
 */
package kx.feature.chat.search

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kx.common.PagingItem

sealed interface SearchUiItemModel : PagingItem {
    data class User(val value: NimUserInfo, val keyword: String) : SearchUiItemModel {
        override val primaryKey: Any get() = value.account
    }

    data class UserMessage(val user: UserInfo, val record: IMMessage, val keyword: String) :
        SearchUiItemModel {
        override val primaryKey: Any get() = record.uuid
    }

    data class Message(val user: UserInfo, val record: MsgIndexRecord, val keyword: String) :
        SearchUiItemModel {
        /**
         * The key is the record's sessionId, so two records from the same session get equal keys.
         */
        override val primaryKey: Any get() = record.sessionId
    }

    /**
     * Marker objects are single instances, so using the object itself as its key stays stable
     * across rebuilds.
     */
    data object NoMore : SearchUiItemModel {
        override val primaryKey: Any get() = this
    }

    data object Empty : SearchUiItemModel {
        override val primaryKey: Any get() = this
    }

    data object InputEmpty : SearchUiItemModel {
        override val primaryKey: Any get() = this
    }

    data object MessageTitle : SearchUiItemModel {
        override val primaryKey: Any get() = this
    }

    /**
     * This is a plain class, so equality is by identity, but the key comes from the keyword: for
     * keyword "abc" it is "more-message#abc", which differs from MoreUser's "more-user#abc".
     */
    class MoreMessage(val keyword: String) : SearchUiItemModel {
        override val primaryKey: Any get() = "more-message#${keyword}"
    }

    class MoreUser(val keyword: String) : SearchUiItemModel {
        override val primaryKey: Any get() = "more-user#${keyword}"
    }

    companion object {
        operator fun invoke(item: NimUserInfo, keyword: String): SearchUiItemModel {
            return User(value = item, keyword = keyword)
        }

        operator fun invoke(user: UserInfo, item: MsgIndexRecord, keyword: String): SearchUiItemModel {
            return Message(user = user, record = item, keyword = keyword)
        }

        operator fun invoke(user: UserInfo, item: IMMessage, keyword: String): SearchUiItemModel {
            return UserMessage(user = user, record = item, keyword = keyword)
        }

        /**
         * Gives one InputEmpty row and marks refresh, append and prepend as NotLoading with the
         * end reached, so no further pages are requested.
         */
        fun inputEmpty(): PagingData<SearchUiItemModel> {
            return PagingData.from(
                data = listOf(element = InputEmpty),
                sourceLoadStates = LoadStates(
                    refresh = LoadState.NotLoading(true),
                    append = LoadState.NotLoading(true),
                    prepend = LoadState.NotLoading(true),
                )
            )
        }


        /**
         * Each user becomes a User row, and one marker follows: Empty if there are no users,
         * otherwise NoMore.
         */
        fun packUser(keyword: String, users: List<NimUserInfo>): PagingData<SearchUiItemModel> {
            return buildList {
                for (value in users) {
                    add(User(value = value, keyword = keyword))
                }
                // The list built so far is empty only when users was empty.
                if (isEmpty()) {
                    add(Empty)
                } else {
                    add(NoMore)
                }
            }.let { PagingData.from(it) }
        }

        /**
         * Works like packUser, with a Message row for each user and record pair.
         */
        fun packMessage(
            keyword: String,
            messages: List<Pair<UserInfo, MsgIndexRecord>>,
        ): PagingData<SearchUiItemModel> {
            return buildList {
                for ((user, record) in messages) {
                    add(Message(user = user, record = record, keyword = keyword))
                }
                if (isEmpty()) {
                    add(Empty)
                } else {
                    add(NoMore)
                }
            }.let { PagingData.from(it) }
        }

        /**
         * Works like packUser, but the same user is paired with each message.
         */
        fun packUserMessage(
            keyword: String,
            user: UserInfo,
            messages: List<IMMessage>,
        ): PagingData<SearchUiItemModel> {
            return buildList {
                for (value in messages) {
                    add(UserMessage(user = user, record = value, keyword = keyword))
                }
                if (isEmpty()) {
                    add(Empty)
                } else {
                    add(NoMore)
                }
            }.let { PagingData.from(it) }
        }

        // Shows at most [limit] users and [limit] messages, each followed by a "more" entry when cut off.
        fun pack(
            keyword: String,
            users: List<NimUserInfo>,
            messages: List<Pair<UserInfo, MsgIndexRecord>>,
            limit: Int = 3,
        ): PagingData<SearchUiItemModel> {
            return buildList {

                // minOf keeps the sublist inside the list's bounds. With limit 3, five users give
                // three rows plus MoreUser, and two users give both rows with no MoreUser.
                for (user in users.subList(0, minOf(limit, users.size))) {
                    add(User(value = user, keyword = keyword))
                }

                if (users.size > limit) {
                    add(MoreUser(keyword = keyword))
                }

                // The heading is added only when there are messages, so it always comes before the
                // first Message row.
                if (messages.isNotEmpty()) {
                    add(MessageTitle)
                }

                for ((user, record) in messages.subList(0, minOf(limit, messages.size))) {
                    add(Message(user = user, record = record, keyword = keyword))
                }

                if (messages.size > limit) {
                    add(MoreMessage(keyword = keyword))
                }

                // Empty is added only when both lists were empty. Unlike the other pack functions,
                // no NoMore row is appended.
                if (isEmpty()) {
                    add(Empty)
                }
            }.let {
                // The explicit end-of-pagination states match those in inputEmpty.
                PagingData.from(
                    data = it,
                    sourceLoadStates = LoadStates(
                        refresh = LoadState.NotLoading(true),
                        append = LoadState.NotLoading(true),
                        prepend = LoadState.NotLoading(true),
                    )
                )
            }
        }
    }
}
