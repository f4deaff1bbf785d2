/*
 * Serves three lists to the UI, each mapped through UiItemModel.transformer and cached in
 * viewModelScope: a fixed recommendation list and the paged followMes and follows lists. It also
 * offers follow and cancel actions that return a Boolean success flag.
 */
package kx.feature.mine.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.follow.FollowRepository
import kx.feature.mine.follow.UiItemModel.Companion.transformer
import kx.model.Follow
import kx.ui.withViewModelContext

@HiltViewModel
internal class FollowViewModel @Inject constructor(
    private val followRepository: FollowRepository,
    private val messageService: MessageService,
) : ViewModel() {

    /**
     * One fetch of 12 recommendations becomes a single static PagingData; caching before the map
     * means repeat collectors do not trigger the fetch again.
     */
    val recommend: Flow<PagingData<UiItemModel>> = flow {
        emit(PagingData.from(followRepository.recommendFixed(12)))
    }.cachedIn(viewModelScope).map {
        UiItemModel.transformer(it, enableNoMore = false)
    }.cachedIn(viewModelScope)

    /**
     * Unlike recommend, both paged lists enable the no-more and empty flags in the transformer.
     */
    val followMes: Flow<PagingData<UiItemModel>> = followRepository.followMes().map {
        UiItemModel.transformer(it, enableNoMore = true, enableEmpty = true)
    }.cachedIn(viewModelScope)

    val follows: Flow<PagingData<UiItemModel>> = followRepository.follows().map {
        UiItemModel.transformer(it, enableNoMore = true, enableEmpty = true)
    }.cachedIn(viewModelScope)

    /**
     * On failure, withMessageOnFailure sends a message through messageService and the caller gets
     * false; on success it gets true.
     */
    suspend fun follow(item: Follow) = withViewModelContext {
        followRepository.follow(item.toUserSimple()).withMessageOnFailure(messageService).isSuccess
    }

    suspend fun cancelFollow(item: Follow) = withViewModelContext {
        followRepository.cancelFollow(item.toUserSimple()).withMessageOnFailure(messageService).isSuccess
    }
}
