/*
 * Models the rows of a paged share-target list: three placeholder objects for the empty, load-more
 * and end-of-list states, and user rows built by the companion factories from a merchant search
 * hit, a share target user or a conversation. Each row supplies a primaryKey for paging.
 */
package kx.share

import kx.common.PagingItem
import kx.model.Conversation
import kx.model.Merchant
import kx.model.MerchantCertificationState
import kx.model.ShareTargetUser

sealed interface ShareTargetUIModel : PagingItem {
    data object Empty : ShareTargetUIModel {
        /**
         * Each placeholder uses itself as its key, so it equals only itself.
         */
        override val primaryKey: Any get() = this
    }

    data object More : ShareTargetUIModel {
        override val primaryKey: Any get() = this
    }

    data object NoMore : ShareTargetUIModel {
        override val primaryKey: Any get() = this
    }

    data class User(
        val id: String,
        val name: String,
        val avatar: String?,
        val isVip: Boolean,
    ) : ShareTargetUIModel {
        /**
         * Users and conversations both become User keyed by an id string, so equal id strings give
         * equal keys.
         */
        override val primaryKey: Any get() = id
    }

    data class SearchUser(
        val id: String,
        val name: String,
        val avatar: String,
        val isVip: Boolean,
        val keyword: String,
    ) : ShareTargetUIModel {
        override val primaryKey: Any get() = id
    }

    companion object {
        /**
         * isVip is true only for state Success; any other state gives false.
         */
        operator fun invoke(keyword: String, merchant: Merchant): ShareTargetUIModel = SearchUser(
            id = merchant.customerId.toString(),
            name = merchant.name,
            avatar = merchant.logo,
            isVip = merchant.verified == MerchantCertificationState.Success,
            keyword = keyword
        )

        operator fun invoke(user: ShareTargetUser): ShareTargetUIModel = User(
            id = user.id.toString(),
            name = user.name,
            avatar = user.avatar,
            isVip = user.verified == MerchantCertificationState.Success
        )

        /**
         * Conversation rows always get isVip false and keep the id string unchanged.
         */
        operator fun invoke(conversation: Conversation): ShareTargetUIModel = User(
            id = conversation.id,
            name = conversation.name,
            avatar = conversation.avatar,
            isVip = false
        )
    }
}
