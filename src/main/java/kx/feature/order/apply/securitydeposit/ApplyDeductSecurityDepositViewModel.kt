/*
 * Drives the form for applying to deduct a security deposit, with the mode from the navigation
 * arguments deciding both how the form is filled and which repository call sends it. The state
 * starts as Initialization and is replaced once by a coroutine that runs at construction. The
 * setters only change a UiState.Normal, and submit reads one snapshot of that state to build its
 * payload.
 */
package kx.feature.order.apply.securitydeposit

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.Amount
import kx.common.MessageException
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.SecurityDepositRepository
import kx.model.FileResource
import kx.ui.withViewModelContext

@HiltViewModel
class ApplyDeductSecurityDepositViewModel @Inject constructor(
    private val messageService: MessageService,
    private val securityDepositRepository: SecurityDepositRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The screen arguments are read once from the saved state, so the order and mode stay fixed
     * for the life of this view model.
     */
    val args = ApplyDeductSecurityDepositFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Any setter called before the init coroutine replaces this value finds a non-Normal state and
     * leaves it unchanged, so that input is lost.
     */
    private val _uiStateStream = MutableStateFlow<UiState>(UiState.Initialization)
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            // Only Edit needs a suspending repository call. Every other mode, including Platform
            // and Reapply, gets the else branch and starts without an existing deduction.
            when (args.mode) {
                ApplyMode.Edit -> {
                    // An existing deduction is loaded so it can be edited; a failed load falls back to an empty form
                    _uiStateStream.value = UiState(
                        args.order,
                        args.mode,
                        securityDepositRepository.deductionDetail(
                            args.order.orderNo,
                            args.order.isBuyer
                        ).getOrNull()
                    )
                }

                else -> {
                    _uiStateStream.value = UiState(args.order, args.mode, null)
                }
            }
        }
    }

    /**
     * Every setter follows the same copy-on-update pattern. Update applies the lambda atomically
     * to the current value, and a non-Normal state is returned unchanged.
     */
    fun setReason(reason: ApplyForReason) {
        _uiStateStream.update { old ->
            (old as? UiState.Normal)?.let { modify ->
                modify.copy(reason = reason)
            } ?: old
        }
    }

    fun setDescription(description: String) {
        _uiStateStream.update { old ->
            (old as? UiState.Normal)?.let { modify ->
                modify.copy(description = description)
            } ?: old
        }
    }

    fun setOtherReason(otherReason: String) {
        _uiStateStream.update { old ->
            (old as? UiState.Normal)?.let { modify ->
                modify.copy(otherReason = otherReason)
            } ?: old
        }
    }

    fun setPhone(phone: String) {
        _uiStateStream.update { old ->
            (old as? UiState.Normal)?.let { modify ->
                modify.copy(phone = phone)
            } ?: old
        }
    }

    fun setImages(images: List<FileResource>) {
        _uiStateStream.update { old ->
            (old as? UiState.Normal)?.let { modify ->
                modify.copy(images = images)
            } ?: old
        }
    }

    /**
     * A null amount is stored as given, which clears any amount entered before.
     */
    fun setAmount(amount: Amount?) {
        _uiStateStream.update { old ->
            (old as? UiState.Normal)?.let { modify ->
                modify.copy(amount = amount)
            } ?: old
        }
    }

    /**
     * Its result tells the caller whether the request succeeded, and any failure goes through
     * withMessageOnFailure.
     */
    suspend fun submit(context: Context): Result<Unit> = withViewModelContext {
        // The state is read once, so edits made while the request is suspended do not change the
        // payload being sent.
        val state = uiStateStream.value
        if (state !is UiState.Normal) {
            // The form is not submitted before the initial state arrives; a failure with a message
            // is returned instead.
            return@withViewModelContext Result.failure(MessageException("初始化中"))
        }

        // New and Reapply both create an application, Platform uses its own payload and endpoint,
        // and Edit updates the existing application with the same payload as a new one.
        when (args.mode) {
            ApplyMode.New,
            ApplyMode.Reapply -> {
                securityDepositRepository
                    .apply(state.toPayload(context))
            }

            ApplyMode.Platform -> {
                securityDepositRepository.applyPlatform(state.toPlatformPayload(context))
            }

            ApplyMode.Edit -> {
                securityDepositRepository
                    .updateApply(state.toPayload(context))
            }

        }.withMessageOnFailure(messageService)
    }

}
