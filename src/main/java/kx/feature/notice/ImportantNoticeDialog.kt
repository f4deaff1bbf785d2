/*
 * Shows a notice in a non-cancelable dialog with its title, its content and an optional image
 * loaded with Coil. Tapping the content or the close button marks the notice read through the view
 * model and dismisses the dialog. Tapping the content also opens notice.url through the web
 * destination.
 */
package kx.feature.notice

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kx.common.destinations
import kx.common.toolBox
import kx.feature.notice.databinding.DialogImportantNoticeBinding
import kx.model.Notice
import kx.ui.coil.enableScaleSize
import kx.ui.viewLifecycleScope
import kx.web.web

@AndroidEntryPoint
internal class ImportantNoticeDialog(
    val notice: Notice,
    val navController: () -> NavController,
) : Hilt_ImportantNoticeDialog<DialogImportantNoticeBinding>(DialogImportantNoticeBinding::inflate) {
    private val viewModel: ImportantNoticeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside cannot dismiss the dialog, so only the listeners below or
        // the timer can end it.
        isCancelable = false

        binding.close.isVisible = notice.canBeClosed
        binding.title.setText(notice.title)
        binding.content.setText(notice.content)

        val image = notice.image
        if (!image.isNullOrEmpty()) {
            binding.image.isVisible = true
            binding.image.load(image) {
                enableScaleSize()
            }
        } else {
            binding.image.isGone = true
        }

        // A local helper gives every exit the same read-then-dismiss order; only the timer passes
        // false.
        fun close(read: Boolean) {
            if (read) {
                viewModel.read(notice.id)
            }

            dismiss()
        }

        binding.layoutContent.setOnClickListener {
            close(true)
            // The NavController is fetched through the lambda at tap time, after close has already
            // dismissed the dialog.
            toolBox.destinations.web(navController(), notice.url)
        }

        binding.close.setOnClickListener {
            close(true)
        }

        // A notice that cannot be closed dismisses itself after a delay without being marked read.
        if (!notice.canBeClosed) {
            viewLifecycleScope.launch {
                delay(10.seconds)
                close(false)
            }
        }
    }
}
