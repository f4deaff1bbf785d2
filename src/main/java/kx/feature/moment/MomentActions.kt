/*
 * Declares the moment interactions a screen can trigger, plus a companion invoke that builds the
 * default implementation from a view model within a Fragment context.
 */
package kx.feature.moment

import androidx.fragment.app.Fragment
import kx.model.Moment
import kx.model.MomentComment
import kx.model.MomentProduct

interface MomentActions {
  fun addView(id: Int)
  fun delete(moment: Moment)
  fun follow(moment: Moment)
  fun navigateToChat(moment: Moment)
  fun navigateToDetail(moment: Moment, editComment: Boolean)
  fun navigateToProduct(momentProduct: MomentProduct)
  fun navigateToUserIndex(moment: Moment)
  fun toggleLike(moment: Moment)
  fun toggleLike(momentComment: MomentComment)

  companion object {
    context(Fragment)
    // Lets callers write MomentActions(viewModel) inside a Fragment without naming the internal
    // class.
    operator fun invoke(
      viewModel: MomentActionsViewModel
    ): MomentActions = DefaultMomentActions(
      viewModel = viewModel
    )
  }
}
