/*
 * Supplies the latest notice only after authorization, and forwards notice ids to the repository's
 * view call in a background coroutine.
 */
package kx.feature.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kx.common.AuthStateProvider
import kx.data.system.NoticeRepository
import kx.model.Notice
import kx.ui.withViewModelContext

internal class NoticeViewModel @Inject constructor(
    private val noticeRepository: NoticeRepository,
    private val authStateProvider: AuthStateProvider
) : ViewModel() {

    suspend fun getUnreadNotice(): Notice? = withViewModelContext {
        // Runs before latest, so the repository query starts only after this returns.
        authStateProvider.awaitAuthorized()
        noticeRepository.latest()
    }

    fun read(id: Int) {
        viewModelScope.launch {
            noticeRepository.view(id)
        }
    }
}
