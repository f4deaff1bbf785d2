/*
 * Holds the quick-reply screen state: a selection map shared with the rows, an edit-mode flag, and
 * a paged message stream re-mapped whenever the flag changes. remove clears the selection and
 * leaves edit mode at once, then deletes the captured messages in the background.
 */
package kx.feature.chat.reply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.chat.QuickReplyRepository
import kx.model.QuickReplyMessage

@HiltViewModel
class QuickReplyViewModel @Inject constructor(
    private val quickReplyRepository: QuickReplyRepository,
    private val messageService: MessageService,
) : ViewModel() {

    val selected: MutableStateFlow<Map<Int, QuickReplyMessage>> = MutableStateFlow(emptyMap())

    private val _editModeStream = MutableStateFlow(false)
    val editModeStream = _editModeStream.asStateFlow()
    fun setEditMode(enable: Boolean) {
        _editModeStream.value = enable
    }

    /**
     * cachedIn comes before combine, so toggling edit mode re-maps the cached pages rather than
     * requesting them from the repository again.
     */
    val messages = quickReplyRepository.quickReplyPaging().cachedIn(viewModelScope)
        .combine(_editModeStream) { data, editMode -> UiItemModel.transformer(data, editMode) }

    fun remove() {
        // The values are taken from the current map, so replacing the map on the next step does
        // not empty this collection before the delete runs.
        val items = selected.value.values
        if (items.isEmpty()) {
            return
        }
        selected.update { emptyMap() }
        _editModeStream.value = false
        viewModelScope.launch {
            quickReplyRepository.delete(items).withMessageOnFailure(messageService)
        }

    }

}
