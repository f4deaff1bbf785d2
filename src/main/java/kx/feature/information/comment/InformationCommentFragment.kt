/*
 * Shows a paged list of comments with an input field for posting a new comment or replying to one.
 * The comment pages are fed into the adapter, and the view model's reply target is shown as a
 * prefix on the input. Tapping a comment sets that reply target and opens the keyboard. The target
 * is cleared when the field is empty and either loses focus or gets a Delete key release. Sending
 * and liking each disable their view until the view model's suspend call returns.
 */
package kx.feature.information.comment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.feature.information.databinding.FragmentInformationCommentBinding
import kx.ui.ControlFocusInsetsAnimationCallback
import kx.ui.viewLifecycleScope
import kx.ui.setSafeAdapter
import kx.ui.setup

@AndroidEntryPoint
class InformationCommentFragment : Hilt_InformationCommentFragment<FragmentInformationCommentBinding>(
    FragmentInformationCommentBinding::inflate
) {
    internal val viewModel by viewModels<InformationCommentViewModel>()

    /**
     * Taps on an item go to reply, and taps on its like control go to toggleLike.
     */
    internal val adapter = InformationCommentAdapter(
        onItemCLickListener = ::reply,
        toggleLike = ::toggleLike
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)
        setSafeAdapter(binding.comments, adapter)

        initInput()

        viewLifecycleScope.launch {
            viewModel.comments.collectLatest(adapter::submitData)
        }
        viewLifecycleScope.launch {
            launch {
                viewModel.replyStream.collectLatest {
                    // A null reply target removes the prefix. Otherwise the prefix shows the user
                    // name of the comment being replied to.
                    binding.inputMessage.prefixText = if (it != null) "回复@${it.value.user.name}" else null
                }
            }
        }
    }

    private fun initInput() {
        viewLifecycleScope.launch {
            // The field accepts input only while this flow emits true. When it emits false, the
            // mask is made visible over the field.
            viewModel.isImproveInformation.collectLatest { improve ->
                binding.inputMessage.isEnabled = improve
                binding.inputMessageMask.visibility = if (!improve) View.VISIBLE else View.GONE
            }
        }
        // The click body is empty, so a tap on the mask does only what setOnClickListenerWithAuth
        // itself does.
        binding.inputMessageMask.setOnClickListenerWithAuth(intArrayOf(), true) {}

        val inputMessage = binding.inputMessage.editText!!
        inputMessage.showSoftInputOnFocus = true
        inputMessage.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && inputMessage.text.isEmpty()) {
                viewModel.setReply(null)
            }
        }
        ViewCompat.setWindowInsetsAnimationCallback(
            /* view = */ binding.inputMessage.editText!!,
            /* callback = */ ControlFocusInsetsAnimationCallback(
                view = binding.inputMessage.editText!!
            )
        )
        // This check runs on key release. Deleting the last character therefore also clears the
        // reply, because the text is already empty by then. Returning false lets the EditText
        // still handle the key.
        inputMessage.setOnKeyListener { _, keyCode, event ->
            if (
                event.action == KeyEvent.ACTION_UP &&
                keyCode == KeyEvent.KEYCODE_DEL &&
                inputMessage.text.isEmpty()
            ) {
                viewModel.setReply(null)
            }
            return@setOnKeyListener false
        }
        // Only the send action is consumed. Every other action returns false so it gets its
        // default handling.
        inputMessage.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment(v.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    internal fun reply(comment: CommentUiItemModel.Normal) {
        viewModel.setReply(comment)
        binding.inputMessage.editText!!.requestFocus()
        requireContext().getSystemService(InputMethodManager::class.java)
            .showSoftInput(
                /* view = */ binding.inputMessage.editText!!,
                /* flags = */ InputMethodManager.SHOW_FORCED
            )
    }

    private fun sendComment(content: String) {
        requireContext().getSystemService(InputMethodManager::class.java)
            .hideSoftInputFromWindow(
                binding.inputMessage.editText!!.windowToken,
                0
            )

        // The field stays disabled while the send suspends, which blocks a second send. The text
        // is cleared only on success, so a failed comment stays in the field.
        viewLifecycleScope.launch {
            binding.inputMessage.editText!!.isEnabled = false
            val isSuccess = viewModel.sendComment(content)
            binding.inputMessage.editText!!.isEnabled = true
            if (isSuccess) {
                binding.inputMessage.editText!!.setText(null)
            }
        }
    }

    /**
     * The control is disabled for the whole call, so repeated taps cannot start overlapping
     * toggles.
     */
    internal fun toggleLike(view: View, comment: CommentUiItemModel.Normal) {
        viewLifecycleScope.launch {
            view.isEnabled = false
            viewModel.toggleLike(comment.value)
            view.isEnabled = true
        }
    }
}
