/*
 * Emits at most one system notification once the user is authorized, trying a notice first, then
 * under-stock products, then a fill-profile prompt. The flow is shared lazily in viewModelScope,
 * so the lookups run when the first collector subscribes. Separate calls let the UI mark a notice
 * viewed or reset the fill-profile prompt.
 */
package com.solveria.kxb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kx.common.AuthStateProvider
import kx.data.product.ProductRepository
import kx.data.system.NoticeRepository
import kx.data.system.SystemRepository
import kx.data.user.UserRepository

@HiltViewModel
class SystemNotificationViewModel @Inject constructor(
    private val noticeRepository: NoticeRepository,
    private val authStateProvider: AuthStateProvider,
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository,
    private val productRepository: ProductRepository,
) : ViewModel() {

    val notification: SharedFlow<SystemNotification?> =
        flow {
            // 必须登录才能执行
            authStateProvider.awaitAuthorized()
            // The Elvis chain stops at the first non-null result: with no notice but two
            // under-stock products, UnderStock is emitted and the profile is never checked. If all
            // three return null, null is emitted.
            val result = loadNotice() ?:
                loadUnderStock() ?:
                    loadFillUserProfile()
            emit(result)
        }.shareIn(viewModelScope, SharingStarted.Lazily)

    private suspend fun loadNotice(): SystemNotification.Notice? {
        val notice = noticeRepository.latest() ?: return null
        return SystemNotification.Notice(
            notice = notice
        )
    }

    private suspend fun loadFillUserProfile(): SystemNotification.FillUserProfile? {
        if (!systemRepository.canShowFillUserProfile()) {
            return null
        }
        val profileState = userRepository.userProfileState() ?: return null
        // Only users who are not new and still need to fill their profile get the prompt; a new
        // user is skipped even when needFill is true.
        if (!profileState.needFill || profileState.newUser) {
            return null
        }
        return SystemNotification.FillUserProfile(
            userProfile = profileState
        )
    }
    private suspend fun loadUnderStock(): SystemNotification.UnderStock? {
        val products = productRepository.underStockProducts()
        // An empty list yields no notification rather than an empty UnderStock.
        if (products.isEmpty()) return null
        return SystemNotification.UnderStock(products)
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the ViewModel is cleared; the notification
     * already shared is not recomputed.
     */
    fun resetLastFillUserProfile() {
        viewModelScope.launch {
            systemRepository.resetLastFillUserProfile()
        }
    }

    fun readNotice(id: Int) {
        viewModelScope.launch {
            noticeRepository.view(id)
        }
    }
}
