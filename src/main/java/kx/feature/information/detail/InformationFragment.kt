/*
 * Shows the detail screen for one information item: a title, an optional video preview, a
 * statistics line, a list of content and comments, and a bottom bar for posting comments. All
 * screen state comes from InformationViewModel streams, collected inside a block that can run more
 * than once, so the setup it calls has to tolerate repeats. The adapter calls back into reply and
 * toggleLike, and the keyboard's send action calls sendComment. Each of these passes the work to
 * the view model and disables the relevant view while the suspend call runs. A reply target set
 * through setReply appears as the input's prefix and is cleared once the field is empty.
 */
package kx.feature.information.detail

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.auth.AuthHandlerEntryPoint
import kx.auth.bansLoader
import kx.auth.check
import kx.auth.setOnClickListenerWithAuth
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.information.R
import kx.feature.information.databinding.FragmentInformationDetailBinding
import kx.media.preview.video.exoPlayer
import kx.model.InformationContent
import kx.share.share
import kx.ui.ControlFocusInsetsAnimationCallback
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class InformationFragment :
    Hilt_InformationFragment<FragmentInformationDetailBinding>(
        FragmentInformationDetailBinding::inflate,
    ) {

    private val viewModel: InformationViewModel by viewModels()

    private val adapter = InformationContentAdapter(
        commentClick = ::reply,
        toggleLike = ::toggleLike,
    )

    private val player by exoPlayer(autoPlay = true)

    /**
     * Holds the collector for the improve-information flag so a repeated initInput can cancel it
     * before launching a new one.
     */
    private var inputStateJob: Job? = null

    init {
        lifecycleScope.launch {
            // The block reads binding, so it relies on running only once the view exists, never
            // during construction.
            repeatOnStarted {
                setup(binding.toolbar)
                binding.content.setSafeAdapter(adapter)

                initInput()

                initShare()

                launch {
                    viewModel.uiStateStream.filterNotNull()
                        .collectLatest { information ->
                            binding.title.text = information.title

                            if (information.content is InformationContent.Video) {
                                // Loads a media item only into an empty player, so a repeated
                                // emission keeps the current playback instead of restarting it.
                                if (player.mediaItemCount == 0) {
                                    player.setMediaItem(
                                        MediaItem.fromUri(
                                            Uri.parse((information.content as InformationContent.Video).url),
                                        ),
                                    )
                                    player.prepare()
                                }

                                binding.preview.player = player
                                binding.preview.isVisible = true
                            } else {
                                binding.preview.isGone = true
                            }

                            // Joins author, view count and comment count, separated by middle
                            // dots, into one fixed label template.
                            binding.statistics.text =
                                "${information.author}\u00b7${information.viewCount}\u6d4f\u89c8\u91cf\u00b7${information.commentCount}\u8bc4\u8bba"

                            adapter.information = information

                            // The hint depends only on whether the comment count is zero: zero
                            // selects the first text, any other count the second.
                            binding.inputMessage.editText?.let { editText ->
                                editText.hint = if (information.commentCount == 0) "\u6709\u70b9\u51b7\u6e05\uff0c\u8bf4\u4e24\u53e5\u70ed\u573a\u5427\uff5e" else "\u8bf4\u4e24\u53e5\u5427\uff5e"
                            }
                        }
                }

                launch {
                    viewModel.replyStream
                        .collectLatest { comment ->
                            binding.inputMessage.prefixText = comment?.let { "\u56de\u590d@${comment.value.user.name}" }
                        }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the bottom bar by the IME inset so the input sits above the keyboard; the insets
        // are returned unchanged so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            binding.bottomBar.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }

    private fun initShare() {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.share -> {
                    // Sharing is only allowed for an authorized user
                    val authHandler by lazy {
                        EntryPointAccessors.fromApplication(
                            requireContext().applicationContext,
                            AuthHandlerEntryPoint::class.java,
                        )
                    }
                    if (authHandler.check(true, false, false, bansLoader())) {
                        // With no non-empty share URL, the listener returns false; if the check
                        // fails, control falls through to the true below.
                        val data = viewModel.simpleStream.value.takeIf { !it.shareUrl.isNullOrEmpty() }
                            ?: return@setOnMenuItemClickListener false

                        share(toolBox.dialogs, data)
                    }
                }
            }

            // Every other outcome, including other menu items, reports the click as handled.
            true
        }
    }

    private fun initInput() {
        inputStateJob?.cancel()
        inputStateJob = viewLifecycleScope.launch {
            viewModel.isImproveInformation
                .collectLatest { isImproveInformation ->
                    binding.inputMessage.isEnabled = isImproveInformation

                    // The mask shows whenever the input is disabled, so taps land on its
                    // auth-wrapped listener, whose empty body adds nothing after the check.
                    binding.inputMessageMask.isGone = isImproveInformation
                }
        }

        binding.inputMessageMask.setOnClickListenerWithAuth(needImproveInformation = true) {}

        binding.inputMessage.editText!!.let { editText ->
            editText.showSoftInputOnFocus = true

            // Losing focus with an empty field drops the reply target; typed text keeps it.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && editText.text.isEmpty()) {
                    viewModel.setReply(comment = null)
                }
            }

            ViewCompat.setWindowInsetsAnimationCallback(
                editText,
                ControlFocusInsetsAnimationCallback(view = editText),
            )

            editText.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL && editText.text.isEmpty()) {
                    viewModel.setReply(comment = null)
                }

                false
            }

            editText.setOnEditorActionListener { textView, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        sendComment(content = textView.text.toString())
                        // Returning true consumes the send action; any other IME action is left to
                        // the default handling.
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun reply(comment: UiItemState.Comment) {
        viewModel.setReply(comment = comment)
        // Focus is requested before asking the input method to show, since showSoftInput targets
        // the focused field.
        binding.inputMessage.editText!!.requestFocus()

        requireContext().getSystemService(InputMethodManager::class.java)
            .showSoftInput(
                binding.inputMessage.editText!!,
                InputMethodManager.SHOW_FORCED,
            )
    }

    private fun sendComment(content: String) {
        requireContext().getSystemService(InputMethodManager::class.java)
            .hideSoftInputFromWindow(binding.inputMessage.editText!!.windowToken, 0)

        viewLifecycleScope.launch {
            // The field stays disabled while the view model sends, which blocks a second send of
            // the same text; it is cleared only when isSent is true, so a failed send keeps the
            // draft.
            binding.inputMessage.editText!!.isEnabled = false

            val isSent = viewModel.sendComment(content = content)

            binding.inputMessage.editText!!.isEnabled = true

            if (isSent) {
                binding.inputMessage.editText!!.text = null
            }
        }
    }

    private fun toggleLike(button: View, comment: UiItemState.Comment) {
        viewLifecycleScope.launch {
            // Keeps the button disabled until toggleLike returns, so a second tap cannot start an
            // overlapping toggle for the same comment.
            button.isEnabled = false
            viewModel.toggleLike(comment = comment.value)
            button.isEnabled = true
        }
    }
}
