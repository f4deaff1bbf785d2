/*
 * Exposes the paying banks as a StateFlow that starts empty and receives the repository's list
 * once, loaded in viewModelScope when the view model is created.
 */
package kx.bank.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.data.bank.BankRepository
import kx.model.PayingBank

class PayingBankViewModel @Inject constructor(
    private val bankRepository: BankRepository
) : ViewModel() {

    /**
     * Collectors see this empty list until the load in init completes.
     */
    private val _banksStream: MutableStateFlow<List<PayingBank>> = MutableStateFlow(listOf())
    val banksStream: StateFlow<List<PayingBank>> = _banksStream.asStateFlow()

    init {
        viewModelScope.launch {
            _banksStream.value = bankRepository.payingBanks()
        }
    }
}
