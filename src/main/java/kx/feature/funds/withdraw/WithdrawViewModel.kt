/*
 * Holds the withdraw form state and submits the withdrawal. The state starts from the withdrawable
 * value in the navigation arguments, and init fills in the top bank card asynchronously. The
 * setters replace single fields through update, so concurrent writes are not lost. submit reads
 * the current snapshot and calls the repository only when a card is present.
 */
package kx.feature.funds.withdraw

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.bank.BankCardRepository
import kx.data.funds.FundsRepository
import kx.model.BankCard
import kx.ui.withViewModelContext

class WithdrawViewModel @Inject constructor(
    private val fundsRepository: FundsRepository,
    private val bankCardRepository: BankCardRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val args = WithdrawFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiStateStream = MutableStateFlow(value = UiState(
            withdrawable = args.withdrawable
    ))
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            // A failed lookup goes through withMessageOnFailure and leaves the card null, so
            // submit returns false until setBankCard is called. A card chosen before this finishes
            // is overwritten by the top card.
            val bankCard = bankCardRepository.topBankCard().withMessageOnFailure(messageService).getOrNull()
                    ?: return@launch
            _uiStateStream.update { it.copy(bankCard = bankCard) }
        }
    }

    fun setAmount(amount: Amount) {
        _uiStateStream.update {
            it.copy(amount = amount)
        }
    }

    fun setBankCard(bankCard: BankCard) {
        _uiStateStream.update {
            it.copy(bankCard = bankCard)
        }
    }

    suspend fun submit(): Boolean = withViewModelContext {
        // Destructuring is positional: the second and third components of UiState are taken as
        // card and amount. Reordering UiState's properties would swap these silently.
        val (_, bankCard, amount) = _uiStateStream.value
        if (bankCard == null) {
            return@withViewModelContext false
        }

        // Yields true only on a successful withdrawal; a failure is passed to the message service
        // and yields false.
        fundsRepository.withdraw(bankCard, amount).withMessageOnFailure(messageService).isSuccess
    }
}
