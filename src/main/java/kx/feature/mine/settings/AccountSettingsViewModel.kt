/*
 * Turns the repository's user stream into a flow that reports whether the current user's merchant
 * certification has succeeded.
 */
package kx.feature.mine.settings

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

import kx.data.user.UserRepository
import kx.model.MerchantCertificationState

class AccountSettingsViewModel @Inject constructor(
    userRepository: UserRepository,
) : ViewModel() {
    /**
     * A null user, missing merchant or other state all give false rather than null, so mapNotNull
     * passes every value through.
     */
    val certificationSuccess: Flow<Boolean> = userRepository.userStream.mapNotNull {
        it?.merchant?.certification == MerchantCertificationState.Success
    }
}
