/*
 * Holds the paged list of scheduled moments for one tab, either running or finished, and runs the
 * stop and delete actions on single moments.
 */
package kx.feature.moment.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.moment.MomentRepository
import kx.model.Moment

class ScheduleMomentContentViewModel @Inject constructor(
    private val momentRepository: MomentRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The "isFinished" saved-state entry must be present; without it, construction throws.
     */
    val isFinished: Boolean = savedStateHandle["isFinished"]!!

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a collector that subscribes again
     * reuses them instead of starting a new load.
     */
    val pager: Flow<PagingData<UiItemModel>> = momentRepository.schedulePager(isFinished)
        .map(UiItemModel.Companion::transformer)
        .cachedIn(viewModelScope)

    /**
     * Runs in viewModelScope; a failed result is handed to messageService rather than thrown.
     */
    fun stop(moment: Moment) {
        viewModelScope.launch {
            momentRepository.stopSchedule(moment.id)
                .withMessageOnFailure(messageService)
        }
    }

    fun delete(moment: Moment) {
        viewModelScope.launch {
            momentRepository.delete(moment.id)
                .withMessageOnFailure(messageService)
        }
    }
}
