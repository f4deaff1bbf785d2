/*
 * Backs the quick-reply editor by sending new reply text to QuickReplyRepository.create through
 * submit.
 */
package kx.feature.chat.reply

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.chat.QuickReplyRepository
import kx.ui.withViewModelContext

@HiltViewModel
class EditQuickReplyViewModel @Inject constructor(
    private val quickReplyRepository: QuickReplyRepository,
    private val messageService: MessageService,
) : ViewModel() {
    /**
     * Suspends until creation finishes and gives true on success, false on failure, after the
     * failure has passed through withMessageOnFailure with the injected MessageService.
     */
    suspend fun submit(content: String) = withViewModelContext {
        quickReplyRepository.create(content).withMessageOnFailure(messageService).isSuccess
    }
}
