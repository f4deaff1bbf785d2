/*
 * Turns user actions on moments and their comments into view-model calls or navigation. It runs
 * inside a Fragment context, which supplies the coroutine scope, the Android context and the nav
 * controller. Deleting waits for a confirmation dialog inside a coroutine. Both like toggles
 * choose the view-model call from the item's current liked flag. Follow, chat and profile
 * navigation do nothing when the author is a system user.
 */
package kx.feature.moment

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kx.common.destinations
import kx.common.toolBox
import kx.model.Moment
import kx.model.MomentComment
import kx.model.MomentProduct
import kx.model.SystemUser
import kx.ui.confirmAlert
import kx.ui.navigateDeepLink
import kx.ui.viewLifecycleScope

context(Fragment)
internal class DefaultMomentActions(
  private val viewModel: MomentActionsViewModel
) : MomentActions {

  override fun addView(id: Int) {
    viewModel.addView(id)
  }

  override fun delete(moment: Moment) {
    viewLifecycleScope.launch {
      with(requireContext()) {
        // confirmAlert is awaited inside the coroutine, so the delete call is made only after the
        // user answers, and only when the answer is true.
        val confirm = confirmAlert(
          title = "确定删除",
          message = "操作删除后该圈子将无法恢复，确定继续操作？"
        )
        if (confirm) {
          viewModel.delete(moment.id)
        }
      }
    }
  }

  override fun toggleLike(moment: Moment) {
    // The current flag decides the call: a liked moment gets cancelLike, otherwise like. The flag
    // itself is not flipped here.
    if (moment.isLiked) {
      viewModel.cancelLike(moment)
    } else {
      viewModel.like(moment)
    }
  }

  override fun follow(moment: Moment) {
    // Moments by a system user are skipped silently; the same guard comes before chat and profile
    // navigation.
    if (SystemUser.isSystemUser(moment.customerId)) return
    viewModel.follow(moment)
  }

  override fun navigateToChat(moment: Moment) {
    if (SystemUser.isSystemUser(moment.customerId)) return
    findNavController().navigateDeepLink(
      "app://kx.chat/${moment.customerId}?source=圈子"
    )
  }

  override fun navigateToUserIndex(moment: Moment) {
    if (SystemUser.isSystemUser(moment.customerId)) return
    findNavController().navigateDeepLink(
      "app://kx.user/${moment.customerId}/index"
    )
  }

  override fun navigateToDetail(moment: Moment, editComment: Boolean) {
    toolBox.destinations.moment(moment, editComment)
  }

  override fun navigateToProduct(momentProduct: MomentProduct) {
    toolBox.destinations.product(momentProduct)
  }

  override fun toggleLike(momentComment: MomentComment) {
    if (momentComment.isLike) {
      viewModel.cancelLike(momentComment)
    } else {
      viewModel.like(momentComment)
    }
  }
}
