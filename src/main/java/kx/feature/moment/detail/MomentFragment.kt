/*
 * Shows a moment's detail screen: a header, a comment list fed by MomentViewModel, and a bottom
 * input bar for comments and replies. onViewCreated builds the header holder, wires the toolbar
 * menu, list adapter and input, then starts a collection block. The reply target lives in the view
 * model: reply sets it and focuses the input, and leaving or backspacing an empty input clears it.
 * Sending passes through withAuthorized and locks the input while viewModel.sendComment runs.
 */
package kx.feature.moment.detail

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.auth.withAuthorized
import kx.common.AuthEventHandler
import kx.feature.moment.MomentActions
import kx.feature.moment.MomentActionsViewModel
import kx.feature.moment.databinding.FragmentMomentBinding
import kx.ui.ControlFocusInsetsAnimationCallback
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import javax.inject.Inject

@AndroidEntryPoint
class MomentFragment :
    Hilt_MomentFragment<FragmentMomentBinding>(FragmentMomentBinding::inflate) {

    @Inject
    lateinit var authEventHandler: AuthEventHandler

    internal val viewModel by viewModels<MomentViewModel>()

    private val actionViewModel by viewModels<MomentActionsViewModel>()
    /**
     * Built once on first use and shared by the header holder and the adapter, so both send their
     * actions to the same actions view model.
     */
    private val momentActions by lazy {
        MomentActions(actionViewModel)
    }

    /**
     * Rows call back into reply, so tapping reply on a comment sets the reply target and opens the
     * keyboard.
     */
    internal val adapter: MomentCommentAdapter by lazy {
        MomentCommentAdapter(momentActions, this::reply)
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var headerHolder: MomentHeaderViewHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerHolder = MomentHeaderViewHolder(this, binding.momentHeader, momentActions)
        setup(binding.toolbar)
        binding.toolbar.setOnMenuItemClickListener {
            // Waits for the first value of the UI state stream before showing the menu; returning
            // true marks the click as handled.
            viewLifecycleScope.launch { NormalToMoment(NormalStateFlow(viewModel.uiStateStream).first()); showMoreMenu() }
            true
        }
        setSafeAdapter(binding.comments, adapter)
        initInput()

        // Keep the bottom bar above the soft keyboard
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            binding.bottomBar.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )
            // Insets are passed on unconsumed, so other views still receive them.
            insets
        }

        lifecycleScope.launch {
            repeatOnStarted(this) {
                RepeatOnStartedBlock(this@MomentFragment)(this)
            }
        }
    }

    private fun initInput() {
        viewLifecycleScope.launch {
            viewModel.isImproveInformation.collectLatest {
                // The error view shows whenever isImproveInformation emits false;
                // requestApplyInsets dispatches insets again so the bottom padding is recomputed
                // after the visibility change.
                binding.informationError.isVisible = !it
                ViewCompat.requestApplyInsets(binding.root)
            }
        }

        binding.inputMessageMask.setOnClickListenerWithAuth(needImproveInformation = true) { }

        // The !! throws if the input layout holds no edit text.
        val editText = binding.inputMessage.editText!!
        editText.showSoftInputOnFocus = true

        // Drop the reply target once the empty input loses focus
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && editText.text.isEmpty()) {
                viewModel.setReply(null)
            }
        }

        ViewCompat.setWindowInsetsAnimationCallback(
            binding.inputMessage.editText!!,
            ControlFocusInsetsAnimationCallback(binding.inputMessage.editText!!)
        )

        // Backspace on an empty input also drops the reply target
        editText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                if (editText.text.isEmpty()) {
                    viewModel.setReply(null)
                }
            }
            // Returning false lets the key reach the edit text, so a normal delete still happens.
            false
        }

        editText.setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                // Only the send action is handled here; any other action returns false and keeps
                // its default behaviour.
                EditorInfo.IME_ACTION_SEND -> {
                    sendComment(textView.text.toString())
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Sets the target first so the input focus and keyboard open with the reply already chosen.
     */
    internal fun reply(comment: CommentUiItemModel.Normal) {
        viewModel.setReply(comment)
        binding.inputMessage.editText!!.requestFocus()
        requireContext().getSystemService(InputMethodManager::class.java)
            .showSoftInput(binding.inputMessage.editText!!, InputMethodManager.SHOW_FORCED)
    }

    private fun sendComment(content: String) {
        withAuthorized(intArrayOf(128)) {
            requireContext().getSystemService(InputMethodManager::class.java)
                .hideSoftInputFromWindow(binding.inputMessage.editText!!.windowToken, 0)

            viewLifecycleScope.launch {
                // Disabling blocks edits and repeat sends while the request is pending; the field
                // is re-enabled either way, but the text is cleared only when sendComment returns
                // true, so failed text stays for another try.
                binding.inputMessage.editText!!.isEnabled = false
                val result = viewModel.sendComment(content)
                binding.inputMessage.editText!!.isEnabled = true
                if (result) {
                    binding.inputMessage.editText!!.setText(null)
                }
            }
        }
    }

    /**
     * Runs at construction: the coroutine suspends until the fragment is at least resumed, then
     * runs the EditCommentCheck block once.
     */
    init {
        lifecycleScope.launch {
            lifecycle.withResumed(EditCommentCheck(this@MomentFragment))
        }
    }
}
