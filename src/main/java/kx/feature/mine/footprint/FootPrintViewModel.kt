/*
 * Provides the paged footprint list for the selected footprint type and clears stored footprints.
 * setType writes the type into a state flow, and flatMapLatest drops the previous pager and starts
 * a new one for that type. Each page maps records to Normal items carrying a formatted day, then
 * inserts day headers, a trailing NoMore row or an Empty row. cachedIn keeps the result in
 * viewModelScope so that new collectors reuse it.
 */
package kx.feature.mine.footprint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.user.UserRepository
import kx.model.FootPrintType
import kx.ui.withViewModelContext

class FootPrintViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val messageService: MessageService
) : ViewModel() {
    /**
     * The formatted day is used both as the header text and as the grouping key, so two records
     * from the same day produce equal strings.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val _typeStream = MutableStateFlow(FootPrintType.Product)
    val typeStream: StateFlow<Int> = _typeStream.asStateFlow()
    val footPrint: Flow<PagingData<UiItemModel>> = _typeStream
        .flatMapLatest { userRepository.footPrintPager(it, 20) }
        .map { pagingData ->
            pagingData
                .map { UiItemModel.Normal(it, dateFormat.format(it.createdTime)) }
                // Date header where the day changes, footer after the last item, empty state when there is none
                .insertSeparators { before, after ->
                    if (after != null) {
                        // after is always a Normal item here, so its time is non-null. For the
                        // first item, before is null, which makes time(before) null and puts a
                        // header above it.
                        val time = time(after)
                        if (time(before) != time) {
                            // Take two neighbours dated day A and day B: they differ, so a header
                            // for B goes between them. Two items from day A get no header.
                            UiItemModel.TimeTitle(time!!)
                        } else {
                            null
                        }
                    } else if (before != null) {
                        // A null after with a non-null before marks the end of the list, where the
                        // NoMore footer goes.
                        UiItemModel.NoMore
                    } else {
                        // When both neighbours are null, the list is empty, and the type is read
                        // from the state flow when the separator is built.
                        UiItemModel.Empty(_typeStream.value)
                    }
                }
        }.cachedIn(viewModelScope)

    fun setType(@FootPrintType type: Int) {
        _typeStream.value = type
    }

    /**
     * Returns true only if the repository call succeeded. On failure, the result is passed to
     * messageService before false is returned.
     */
    suspend fun clear(@FootPrintType type: Int): Boolean {
        return withViewModelContext {
            userRepository
                .clearFootPrint(type)
                .withMessageOnFailure(messageService).isSuccess
        }
    }

    /**
     * Returns null for separators and for null, which is what places a header at the start of the
     * list.
     */
    private fun time(item: UiItemModel?): String? {
        return (item as? UiItemModel.Normal)?.time
    }
}
