/*
 * Shows a notice either as a dialog, when it is important, or as a banner in the given layout.
 * setupNotice fetches an unread notice from the view model, while showNotice takes the notice and
 * read callback from the caller. Both open a link from the banner through the web destination.
 */
package kx.feature.notice

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import kx.common.destinations
import kx.common.toolBox
import kx.feature.notice.databinding.LayoutNoticeBinding
import kx.model.Notice
import kx.web.web

suspend fun AppCompatActivity.setupNotice(
    noticeBinding: LayoutNoticeBinding,
    navController: () -> NavController
): Boolean {
    // The banner is hidden first so nothing stays visible when there is no notice or the notice
    // goes to a dialog.
    noticeBinding.root.visibility = View.GONE
    val viewModel by viewModels<NoticeViewModel>()
    // The result is true for any notice found, dialog or banner, because both branches yield Unit,
    // which is not null.
    return viewModel.getUnreadNotice()
        ?.let { notice ->
            if (notice.important)
                ImportantNoticeDialog(notice, navController).show(
                    supportFragmentManager,
                    "ImportantNoticeDialog"
                )
            else noticeBinding.set(notice, { viewModel.read(it.id) }) {
                toolBox.destinations.web(navController(), it.url)
            }
        } != null
}

suspend fun AppCompatActivity.showNotice(
    noticeBinding: LayoutNoticeBinding,
    read: (Notice) -> Unit,
    notice: Notice,
    navController: () -> NavController
) = if (notice.important) {
    ImportantNoticeDialog(notice, navController).show(
        supportFragmentManager,
        "ImportantNoticeDialog"
    )
} else noticeBinding.set(notice, read) {
    toolBox.destinations.web(navController(), it.url)
}

private suspend fun LayoutNoticeBinding.set(
    notice: Notice,
    onClose: (Notice) -> Unit,
    onClick: (Notice) -> Unit,
) = coroutineScope {
    // Only a click passes true and marks the notice read; the timed hide passes false.
    val closeAction: (Boolean) -> Unit = { close ->
        root.visibility = View.GONE
        if (close) onClose(notice)
    }
    root.visibility = View.VISIBLE
    // A notice that cannot be closed hides itself after 10 seconds
    val job = if (!notice.canBeClosed)
        // coroutineScope waits for this child, so set stays suspended until the 10 seconds pass or
        // a click cancels the job.
        launch {
            delay(10.seconds)
            closeAction(false)
        }
    else null
    root.setOnClickListener {
        onClick(notice)
        job?.cancel()
        closeAction(true)
    }
    layoutNoticeTitle.text = notice.title
    layoutNoticeContent.text = notice.content
    layoutNoticeClose.visibility = if (!notice.canBeClosed) View.GONE else View.VISIBLE
    layoutNoticeClose.setOnClickListener {
        job?.cancel()
        closeAction(true)
    }
}
