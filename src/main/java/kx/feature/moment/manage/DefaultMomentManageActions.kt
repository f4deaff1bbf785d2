/*
 * Implements the moment actions for a Fragment: showMore awaits a choice from a bottom menu and
 * passes it to action, toggleLike calls like or cancelLike depending on isLiked, and delete runs
 * the view model's delete in a coroutine.
 */
package kx.feature.moment.manage

import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import kx.model.Moment
import kx.ui.BottomMenuDialog
import kx.ui.viewLifecycleScope

context(Fragment)
internal class DefaultMomentManageActions(
        private val viewModel: MomentManageViewModel
) : MomentManageActions {
    override fun showMore(moment: Moment) {
        viewLifecycleScope.launch {
            // If await returns null, the also block is skipped and no action runs.
            BottomMenuDialog(title = "更多操作", menus = MomentManageActions.menu).await(this@Fragment)?.also {
                action(it.id, moment)
            }
        }
    }

    override fun toggleLike(moment: Moment) {
        if (moment.isLiked) {
            viewModel.cancelLike(moment)
        } else {
            viewModel.like(moment)
        }
    }

    override fun delete(moment: Moment) {
        viewLifecycleScope.launch {
            viewModel.delete(moment)
        }
    }
}
