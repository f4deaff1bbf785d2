/*
 * Builds two paged streams of share targets, each cached in viewModelScope so that repeated
 * collectors share one upstream. The recent list follows the user stream, and flatMapLatest
 * restarts the chat paging query whenever a new user is emitted. The recommend list turns users
 * into UI models and adds a closing NoMore item.
 */
package kx.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kx.data.chat.ChatRepository
import kx.data.user.UserRepository
import kx.model.SystemMessage

/**
 * 分享目标推荐 ViewModel
 *
 * 提供最近聊天列表和用户推荐列表
 */
class ShareTargetRecommendViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    userRepository: UserRepository,
) : ViewModel() {

    /** 最近的聊天 */
    val recent: Flow<PagingData<ShareTargetUIModel>> = userRepository.userStream
        .flatMapLatest { user ->
            if (user != null) {
                // Excludes every SystemMessage session and the user's own id, as a string, so that
                // neither system conversations nor a chat with oneself appear.
                val excludeSessionId = buildList {
                    addAll(SystemMessage.entries.map(SystemMessage::sessionId))
                    add(user.id.toString())
                }
                chatRepository.recentChatPaging(excludeSessionId)
            } else {
                // With no user this emits no PagingData at all, so collectors receive nothing.
                emptyFlow()
            }
        }
        .map { pagingData ->
            pagingData.map { conversation -> ShareTargetUIModel.invoke(conversation) }
        }
        .cachedIn(viewModelScope)

    /** 分享目标推荐 */
    val recommend: Flow<PagingData<ShareTargetUIModel>> = userRepository.shareTargetRecommends()
        .map { pagingData ->
            pagingData
                .map { user -> ShareTargetUIModel.invoke(user) }
                .insertSeparators { before: ShareTargetUIModel?, after: ShareTargetUIModel? ->
                    when {
                        // This only matches after the last loaded item (after is null). An empty
                        // list has before null as well, so it gets no NoMore marker.
                        before != null && after == null -> ShareTargetUIModel.NoMore
                        else -> null
                    }
                }
        }
        .cachedIn(viewModelScope)
}
