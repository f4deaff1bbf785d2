/*
 * Lists quick replies and hands the tapped reply's text back to the caller, or, in edit mode, lets
 * the user select replies and delete them. The view model's edit-mode flow drives the toolbar menu
 * items and the action button. The messages flow fills the adapter, which shares the view model's
 * selection.
 */
package kx.feature.chat.reply

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.chat.R
import kx.feature.chat.databinding.FragmentQuickReplyBinding
import kx.nav.ResultCaller
import kx.ui.navigate
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class QuickReplyFragment :
    Hilt_QuickReplyFragment<FragmentQuickReplyBinding>(FragmentQuickReplyBinding::inflate),
    ResultCaller<String> by ResultCaller() {

    val viewModel: QuickReplyViewModel by viewModels()

    init {
        // Runs at construction time, before any lifecycle callback or click listener in this
        // fragment.
        initResultCaller()
    }

    /**
     * Built on first use in onViewCreated; a tapped item's content is passed to setResult.
     */
    val adapter: QuickReplyAdapter by lazy {
        QuickReplyAdapter(viewModel.selected).apply {
            onItemClickListener = {
                setResult(it.content)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        binding.list.setSafeAdapter(adapter)
        // In edit mode the action button deletes the selection, otherwise it opens the create screen
        binding.action.setOnClickListener {
            // Reads the current value at click time, so the button's meaning follows the latest
            // toggle.
            if (viewModel.editModeStream.value) {
                viewModel.remove()
            } else {
                navigate(QuickReplyFragmentDirections.actionCreate())
            }
        }
        viewLifecycleScope.launch {
            repeatOnStarted {
                launch {
                    viewModel.editModeStream.collectLatest { editMode ->
                        resetToolbarMenu(editMode)
                        if (editMode) {
                            binding.action.setText(R.string.delete)
                            binding.action.icon = null
                            // This inner collection suspends inside the edit branch; collectLatest
                            // on the outer flow cancels it when edit mode changes. For example,
                            // with an empty selection the delete button is disabled.
                            viewModel.selected.map { it.isNotEmpty() }.collectLatest { enabled ->
                                binding.action.isEnabled = enabled
                            }
                        } else {
                            binding.action.setText(R.string.add_quick_reply)
                            binding.action.setIconResource(R.drawable.ic_baseline_add_24)
                            // Re-enables the button in case edit mode had disabled it.
                            binding.action.isEnabled = true
                        }
                    }
                }
                launch {
                    viewModel.messages.collectLatest {
                        adapter.submitData(it)
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        setup(binding.toolbar)
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.complete) {
                viewModel.setEditMode(false)
            } else if (it.itemId == R.id.manager) {
                viewModel.setEditMode(true)
            }
            // Every menu click is reported as handled, including ids other than complete and
            // manager.
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Exactly one of the two items is visible: complete while editing, manager otherwise.
     */
    fun resetToolbarMenu(editMode: Boolean) {
        binding.toolbar.menu.findItem(R.id.complete).isVisible = editMode
        binding.toolbar.menu.findItem(R.id.manager).isVisible = !editMode
    }
}
