/*
 * Shows a paged list of scheduled moments, finished or running, and lets the user act on each row
 * through a bottom menu. While the view is resumed, the view model's pager feeds the adapter, and
 * the loading, scroll-to-top and empty views follow that same adapter. A row tap opens a menu
 * whose chosen item id leads to edit, delete or a confirmed stop.
 */
package kx.feature.moment.schedule

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.TextContent
import kx.feature.moment.databinding.FragmentScheduleMomentContentBinding
import kx.model.Moment
import kx.ui.BottomMenuDialog
import kx.ui.bindEmptyView
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ScheduleMomentContentFragment : Hilt_ScheduleMomentContentFragment<FragmentScheduleMomentContentBinding>(FragmentScheduleMomentContentBinding::inflate) {

    private val viewModel by viewModels<ScheduleMomentContentViewModel>()

    /**
     * Lazy, so the view model is first read in onViewCreated and not at construction; each row tap
     * opens the menu for that moment.
     */
    private val adapter: ScheduleMomentContentAdapter by lazy {
        ScheduleMomentContentAdapter(viewModel.isFinished) { moment ->
            showMenuDialog(moment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.moments.setSafeAdapter(adapter)

        viewLifecycleScope.launch {
            // All four collectors restart on each resume and are cancelled when the fragment
            // leaves the resumed state; collectLatest drops a pending page submission when a newer
            // one arrives.
            repeatOnResumed {
                launch { binding.loading.bindAdapter(this@ScheduleMomentContentFragment, adapter) }
                launch { binding.moments.registerForScrollTopWhenRefreshDone(adapter) }
                launch { bindEmptyView(adapter, binding.emptyLayout) }
                launch { viewModel.pager.collectLatest { adapter.submitData(it) } }
            }
        }
    }

    private fun showMenuDialog(moment: Moment) {
        viewLifecycleScope.launch {
            // The finished menu offers ids 1, 2 and 4; the running menu offers 3 and 4. Id 4 and a
            // null result match no branch, so the dialog just closes.
            BottomMenuDialog("更多操作", if (viewModel.isFinished) finishedMenus else runningMenus)
                .await(this@ScheduleMomentContentFragment)
                ?.let { item ->
                    when (item.id) {
                        1 -> actionEdit(moment)
                        2 -> delete(moment)
                        3 -> stop(moment)
                    }
                }
        }
    }

    private fun actionEdit(moment: Moment) {
        navigate(ScheduleMomentFragmentDirections.actionEdit(moment))
    }

    private fun delete(moment: Moment) {
        viewModel.delete(moment)
    }

    private fun stop(moment: Moment) {
        viewLifecycleScope.launch {
            // viewModel.stop runs only when the alert returns true.
            requireContext().confirmAlert("确定停止发布？", "停止发布操作后系统将不再为您定时发布该圈子，后续需要重新定时发布可前往【已结束】列表操作")
                .takeIf { it }
                ?.also { viewModel.stop(moment) }
        }
    }

    companion object {

        /**
         * Lets callers write ScheduleMomentContentFragment(true); the flag is stored under the
         * "isFinished" argument key.
         */
        operator fun invoke(isFinished: Boolean): ScheduleMomentContentFragment {
            return ScheduleMomentContentFragment().apply {
                arguments = bundleOf(
                    "isFinished" to isFinished
                )
            }
        }

        /**
         * These ids must match the when branches in showMenuDialog.
         */
        val finishedMenus: List<BottomMenuDialog.MenuItem> = listOf(
            BottomMenuDialog.MenuItem(1, TextContent("重新发布"), false),
            BottomMenuDialog.MenuItem(2, TextContent("删除"), true),
            BottomMenuDialog.MenuItem(4, TextContent("取消"), false)
        )

        val runningMenus: List<BottomMenuDialog.MenuItem> = listOf(
            BottomMenuDialog.MenuItem(3, TextContent("停止发布"), false),
            BottomMenuDialog.MenuItem(4, TextContent("取消"), false)
        )
    }
}
