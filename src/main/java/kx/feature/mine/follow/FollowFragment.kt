/*
 * Shows two paged lists on one screen, feeding the view model's follows and recommend flows into
 * separate FollowPagingAdapter instances inside repeatOnResumed. Each adapter gets
 * DefaultFollowActions bound to the same view model. The follows adapter also drives the
 * empty-state layout, and the more-recommend button navigates to the recommends destination.
 */
package kx.feature.mine.follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentFollowBinding
import kx.ui.bindEmptyView
import kx.ui.navigate
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class FollowFragment : Hilt_FollowFragment<FragmentFollowBinding>(FragmentFollowBinding::inflate){

    private val viewModel: FollowViewModel by viewModels()
    private val follows = FollowPagingAdapter(true)
    private val recommends = FollowPagingAdapter(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply { setup(this@FollowFragment, this) }

        binding.moreRecommend.setOnClickListener { navigate(FollowFragmentDirections.actionRecommends()) }

        initFollows()
        initRecommends()

        viewLifecycleScope.launch {
            repeatOnResumed {
                launch {
                    // collectLatest cancels a pending submitData when the flow emits newer paging
                    // data, so only the latest list is applied.
                    viewModel.recommend.collectLatest {
                        recommends.submitData(it)
                    }
                }
                launch {
                    viewModel.follows.collectLatest {
                        follows.submitData(it)
                    }
                }

                launch { bindEmptyView(follows, binding.emptyLayout) }
            }
        }
    }

    private fun initRecommends() {
        binding.recommend.setSafeAdapter(recommends)
        // Item animations are switched off here too, matching the follows list.
        binding.recommend.itemAnimator = null
        recommends.actions = DefaultFollowActions(viewModel, recommends, "推荐")
    }

    private fun initFollows() {
        binding.follows.setSafeAdapter(follows)
        // 禁止动画的出现
        binding.follows.itemAnimator = null
        // Only the recommends actions receive their own adapter; the follows actions get null.
        follows.actions = DefaultFollowActions(viewModel, null, "关注")
    }
}
