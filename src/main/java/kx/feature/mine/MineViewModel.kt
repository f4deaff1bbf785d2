/*
 * Backs the account screen with user, statistics and merchant-state flows, and decides when to
 * show the merchant certification success notice. Each public flow comes straight from a
 * repository except the merchant state, which is combined and shared. The notice compares the
 * user's id with the account id stored in the system repository, and setCertSuccessShown writes
 * that id so the notice stops emitting.
 */
package kx.feature.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kx.common.AuthStateProvider
import kx.data.funds.FundsRepository
import kx.data.merchant.MerchantRepository
import kx.data.payment.PaymentRepository
import kx.data.system.SystemRepository
import kx.data.user.UserRepository
import kx.model.FundsStatistics
import kx.model.MerchantCertificationState
import kx.model.User
import kx.model.UserStatistics

class MineViewModel @Inject constructor(
    userRepository: UserRepository,
    private val merchantRepository: MerchantRepository,
    private val authStateProvider: AuthStateProvider,
    private val systemRepository: SystemRepository,
    fundsRepository: FundsRepository,
    paymentRepository: PaymentRepository
) : ViewModel() {
    val userStream: Flow<User?> = userRepository.userStream
    val userStatisticsStream: Flow<UserStatistics> = userRepository.statistics(120.seconds)
    val fundsStatisticsStream: Flow<FundsStatistics> = fundsRepository.statisticsStream(5.minutes)
    /**
     * combine emits only once both the support flow and the user flow have emitted. With Lazily
     * and a replay of 1, the upstream starts at the first collector, runs until viewModelScope
     * ends, and late collectors get the latest model at once.
     */
    internal val merchantStateStream: SharedFlow<MerchantUiModel> =
        combine(paymentRepository.supportStream, userStream) { support, user ->
            MerchantUiModel(user?.merchant, support)
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    // Emits once for a certified merchant account whose success notice has not been shown yet
    val isNeedShowCertResult: Flow<Boolean> = userStream
        .filterNotNull()
        .filter {
            it.merchant.certification == MerchantCertificationState.Success
        }
        .filter {
            // This runs on every user emission, so after this account's id is stored, later
            // emissions drop out, while a different certified account still passes.
            systemRepository.getShownMerchantCertSuccessAccount() != it.id
        }
        .map { true }

    fun setCertSuccessShown() {
        viewModelScope.launch {
            (userStream.first() ?: return@launch).run {
                systemRepository.setShownMerchantCertSuccessAccount(id)
            }
        }
    }

    fun syncCertification() {
        viewModelScope.launch {
            // When signed out, no sync request is made.
            if (!authStateProvider.currentAuthState().isAuthorized) return@launch
            merchantRepository.syncCertificationState()
        }
    }
}
