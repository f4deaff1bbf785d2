/*
 * Carries out follow and unfollow actions from a fragment. Each action runs the view model's
 * suspend call in the view lifecycle scope. If that call reports success, the matching row of the
 * optional adapter is patched in place. Only follow records a statistics event, tagged with
 * source.
 */
package kx.feature.mine.follow

import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import kx.model.Follow
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.viewLifecycleScope

context(Fragment)
internal class DefaultFollowActions(
    private val viewModel: FollowViewModel,
    private val notifyAdapter: FollowPagingAdapter?,
    private val source: String
) : FollowActions {
    override fun follow(item: Follow) {
        this@Fragment.statisticsEvent(Event.Follow(source))
        this@Fragment.viewLifecycleScope.launch {
            if (viewModel.follow(item)) {
                // Without an adapter the view model call has already run, and only the row refresh
                // is skipped.
                notifyAdapter ?: return@launch

                // peek reads loaded items without triggering page loads. Only the first row with
                // the same userId is updated, and the payload true lets the bound view redraw just
                // its follow state.
                for (index in 0 until notifyAdapter.itemCount) {
                    val model = notifyAdapter.peek(index)
                    if (model is UiItemModel.Normal && model.value.userId == item.userId) {
                        model.value.isFollow = true
                        notifyAdapter.notifyItemChanged(index, true)
                        return@launch
                    }
                }
            }
        }
    }

    override fun cancelFollow(item: Follow) {
        this@Fragment.viewLifecycleScope.launch {
            if (viewModel.cancelFollow(item)) {
                notifyAdapter ?: return@launch

                // Mirrors follow, with the flag set back to false and payload false.
                for (index in 0 until notifyAdapter.itemCount) {
                    val model = notifyAdapter.peek(index)
                    if (model is UiItemModel.Normal && model.value.userId == item.userId) {
                        model.value.isFollow = false
                        notifyAdapter.notifyItemChanged(index, false)
                        return@launch
                    }
                }
            }
        }
    }
}
