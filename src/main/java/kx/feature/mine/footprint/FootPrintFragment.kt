/*
 * Shows a paged three-column grid of footprint entries for one of three tab types, with a toolbar
 * action that clears the current type. A tab click sets the type on the view model, and its
 * footPrint flow is fed into the adapter. Each time the adapter's refresh state turns into
 * NotLoading, the list scrolls back to the top. Clearing checks for an empty list, asks for
 * confirmation, runs the clear behind a loading dialog and refreshes the adapter on success.
 */
package kx.feature.mine.footprint

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentFootPrintBinding
import kx.model.FootPrintType
import kx.ui.LoadingDialog
import kx.ui.confirmAlert
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class FootPrintFragment :
    Hilt_FootPrintFragment<FragmentFootPrintBinding>(FragmentFootPrintBinding::inflate) {
    private val viewModel by viewModels<FootPrintViewModel>()
    internal val adapter = FootPrintAdapter()
    /**
     * Lazy, so requireContext is first called when a clear runs, once the fragment is attached.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initTab()
        initList()
    }

    private fun initToolbar() {
        setup(binding.toolbar)
        binding.toolbar.setOnMenuItemClickListener {
            clearFootPrint()
            true
        }
    }

    private fun initTab() {
        // Drops any tabs the layout already holds so the three types are not added twice.
        binding.tabs.removeAllTabs()
        addTab(FootPrintType.Product)
        addTab(FootPrintType.Invest)
        addTab(FootPrintType.Seek)
    }

    private fun addTab(@FootPrintType type: Int) {
        val tab = binding.tabs.newTab()
        tab.text = getTypeString(type)
        tab.view.setOnClickListener {
            viewModel.setType(type)
        }
        // Selects the tab matching the view model's current type, so a recreated view shows the
        // same tab.
        binding.tabs.addTab(tab, type == viewModel.typeStream.value)
    }

    private fun initList() {
        setSafeAdapter(binding.footprint, adapter)
        // The adapter's lookup decides how many of the 3 columns each item spans.
        binding.footprint.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        viewLifecycleScope.launch {
            // collectLatest cancels an older submitData when new paging data arrives, such as
            // after a tab switch.
            viewModel.footPrint
                .collectLatest(adapter::submitData)
        }
        viewLifecycleScope.launch {
            // Appends leave refresh unchanged, so they never scroll; only a refresh turning into
            // NotLoading does.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.footprint.scrollToPosition(0) }
        }
    }

    private fun clearFootPrint() {
        viewLifecycleScope.launch {
            // A lone Empty placeholder means there is nothing to clear, so the user gets a toast
            // and nothing else runs.
            if (adapter.itemCount == 1
                && adapter.snapshot().items.firstOrNull() is UiItemModel.Empty
            ) {
                toast("暂无数据可清除")
                return@launch
            }
            // Read before the dialog, so the clear applies to the tab shown when the action began.
            val type = viewModel.typeStream.value
            val confirm = requireContext().confirmAlert(
                "确定清除足迹吗？",
                "一键清除足迹操作不可恢复，确定继续操作",
            )
            if (!confirm) return@launch
            loadingDialog.show()
            // finally dismisses the dialog even if clear throws or the coroutine is cancelled.
            try {
                val success = viewModel.clear(type)
                if (success) adapter.refresh()
            } finally {
                loadingDialog.dismiss()
            }
        }
    }

    private fun getTypeString(@FootPrintType type: Int): String {
        // Any value other than the three types throws an IllegalStateException.
        return when (type) {
            FootPrintType.Product -> "产品"
            FootPrintType.Seek -> "求购"
            FootPrintType.Invest -> "招商"
            else -> error("")
        }
    }
}
