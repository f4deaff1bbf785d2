/*
 * Forwards a notice id to the repository's view call without blocking the caller.
 */
package kx.feature.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kx.data.system.NoticeRepository

internal class ImportantNoticeViewModel @Inject constructor(
    private val noticeRepository: NoticeRepository,
) : ViewModel() {

    fun read(id: Int) {
        // Cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch {
            noticeRepository.view(id)
        }
    }
}
