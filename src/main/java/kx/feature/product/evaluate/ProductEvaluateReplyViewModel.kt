/*
 * Shows the review passed in through this screen's navigation arguments and sends a reply to it
 * through the repository, with any failure also reported through the message service.
 */
package kx.feature.product.evaluate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.evaluate.EvaluateRepository
import kx.model.ProductEvaluate
import kx.ui.withViewModelContext

@HiltViewModel
class ProductEvaluateReplyViewModel @Inject constructor(
    private val messageService: MessageService,
    private val evaluateRepository: EvaluateRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The review is read once from the saved state at construction, so every reply targets the
     * review the screen was opened with.
     */
    val evaluate = ProductEvaluateReplyFragmentArgs.fromSavedStateHandle(savedStateHandle).evaluate

    /**
     * The repository call runs inside withViewModelContext, and withMessageOnFailure passes any
     * failure to messageService.
     */
    suspend fun reply(message: String) = withViewModelContext {
        evaluateRepository.reply(evaluate, message)
    }.withMessageOnFailure(messageService)
}
