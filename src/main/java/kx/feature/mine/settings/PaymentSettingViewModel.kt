/*
 * Exposes the repository's supported payment type stream as the screen's filter. The refresh
 * request runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package kx.feature.mine.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kx.data.payment.PaymentRepository
import kx.model.PaymentTypeFilter

@HiltViewModel
class PaymentSettingViewModel @Inject constructor(
        private val paymentRepository: PaymentRepository
) : ViewModel() {
    val paymentFilter: Flow<PaymentTypeFilter> = paymentRepository.supportStream

    fun refreshPaymentFilter() {
        viewModelScope.launch { paymentRepository.supportsType() }
    }
}
