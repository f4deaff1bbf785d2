/*
 * Shows a paged list of moments for one MomentFilter, which is passed in through the arguments
 * bundle by the factory at the bottom. Once the fragment is first resumed, and again on each
 * start, it collects auth state, paging data, load state and the loading view in parallel
 * coroutines. Actions on items go through a MomentActionsViewModel shared with the enclosing
 * MomentsFragment. Follow lists also reload whenever that shared model reports a new follow.
 */
package kx.feature.moment.items

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.AuthEventHandler
import kx.data.moment.MomentFilter
import kx.feature.moment.MomentActions
import kx.feature.moment.MomentActionsViewModel
import kx.feature.moment.databinding.FragmentMomentContentBinding
import kx.statistics.statisticsPageView
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter

/**
 * # 圈子 > 最新 | 关注
 */
@AndroidEntryPoint
class MomentContentFragment : Hilt_MomentContentFragment<FragmentMomentContentBinding>(
    FragmentMomentContentBinding::inflate,
) {

    @Inject
    lateinit var authEventHandler: AuthEventHandler

    /**
     * Walks up the parent chain until it reaches a MomentsFragment, so nested fragments share that
     * fragment's instance; with no such ancestor, requireParentFragment throws at the top.
     */
    private val momentActionsViewModel by viewModels<MomentActionsViewModel>(
        ownerProducer = {
            var fragment = requireParentFragment()
            while (fragment !is MomentsFragment) {
                fragment = fragment.requireParentFragment()
            }
            fragment
        }
    )

    private val viewModel by viewModels<MomentContentViewModel>()
    /**
     * Lazy because the shared view model can only be resolved once the fragment is attached to its
     * parents.
     */
    private val adapter by lazy {
        MomentContentAdapter(
            fragment = this,
            momentActions = MomentActions(momentActionsViewModel)
        )
    }

    init {
        // The area check comes first, then searchType 3, then type; for example, no area,
        // searchType 0 and type 2 gives "圈子-最新-求购".
        statisticsPageView {
            viewModel.filter.run {
                when {
                    area != null -> "圈子-最新-${area!!.name}"
                    searchType == 3 -> "圈子-关注"
                    else -> when (type) {
                        1 -> "圈子-最新-出售"
                        2 -> "圈子-最新-求购"
                        3 -> "圈子-最新-临期"
                        4 -> "圈子-最新-招商"
                        else -> "圈子-最新-全部"
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Waits for the first resume so that the view and binding exist before any collector
            // touches them.
            lifecycle.withResumed {}
            repeatOnStarted {
                launch {
                    viewModel.isAuth.collectLatest {
                        binding.noAuth.isVisible = it.not()
                    }
                }
                launch {
                    viewModel.data.collectLatest {
                        // submitData suspends while a generation is active, and collectLatest
                        // cancels it when a newer PagingData arrives.
                        adapter.submitData(it)
                    }
                }
                launch {
                    registerForScrollTopWhenRefreshDone(
                        binding.list,
                        adapter
                    )
                }
                launch {
                    adapter.loadStateFlow
                        .map { it.refresh is LoadState.Loading }
                        .collectLatest {
                            // Only refresh loads show the spinner; append loads leave it off.
                            binding.swiper.isRefreshing = it
                        }
                }
                launch {
                    binding.loading.bindAdapter(adapter)
                }

                // Checked once each time the started block runs, so other lists never subscribe to
                // follow events.
                if (viewModel.isFollow) {
                    launch {
                        momentActionsViewModel.newFollowStream.collectLatest {
                            // Each new follow reloads the whole list.
                            viewModel.refresh()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.setSafeAdapter(adapter)
        binding.swiper.setOnRefreshListener {
            // The spinner is cleared by the load-state collector above, not here.
            adapter.refresh()
        }
        binding.noAuth.setAction {
            authEventHandler.notifyReSignIn()
        }
    }

    companion object {
        /**
         * The filter travels in the arguments bundle under this key, so it survives recreation of
         * the fragment.
         */
        operator fun invoke(momentFilter: MomentFilter) = MomentContentFragment().apply {
            arguments = bundleOf("moment#filter" to momentFilter)
        }
    }
}
