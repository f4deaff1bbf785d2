/*
 * Exposes the current user's merchant and the merchant certification result fetched from
 * MerchantRepository for the result screen.
 */
package kx.feature.merchant.certification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kx.data.merchant.MerchantRepository
import kx.data.user.UserRepository
import kx.model.CertificationResult
import kx.model.UserMerchant

@HiltViewModel
class CertificationResultViewModel @Inject constructor(
    userRepository: UserRepository,
    private val merchantRepository: MerchantRepository
) :ViewModel() {

    /**
     * Emits null when there is no user or the user has no merchant.
     */
    val merchant: Flow<UserMerchant?> = userRepository.userStream.map { it?.merchant }

    // Reloads the certification result whenever the merchant changes; failures become null.
    val result: StateFlow<CertificationResult?> = merchant.map {
        // The merchant value itself is ignored, so each emission, null included, triggers a fresh
        // fetch; with Lazily, collection starts at the first subscriber and null is shown until
        // the first fetch returns.
        merchantRepository.certificationResult().getOrNull()
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

}
