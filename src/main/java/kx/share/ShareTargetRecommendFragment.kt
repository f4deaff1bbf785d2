/*
 * Shows two lists of share targets, a recent-sessions grid and a recommended list, both fed from
 * the view model. Tapping a user opens an internal deep link built from the shared item. The flows
 * are collected from init through lifecycleScope inside repeatOnResumed, while the adapters are
 * attached in onViewCreated. The search button hands the same item to the search screen.
 */
package kx.share

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.share.databinding.FragmentShareTargetRecommendBinding
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup

@AndroidEntryPoint
class ShareTargetRecommendFragment : Hilt_ShareTargetRecommendFragment<FragmentShareTargetRecommendBinding>(FragmentShareTargetRecommendBinding::inflate) {
	private val args by navArgs<ShareTargetRecommendFragmentArgs>()
	private val viewModel by viewModels<ShareTargetRecommendViewModel>()
	/**
	 * Both adapters act only on User targets, so taps on any other ShareTargetUIModel kind are
	 * ignored.
	 */
	private val recentAdapter = GridShareToUserAdapter {
		if (it is ShareTargetUIModel.User) share(it)
	}
	private val recommendAdapter = LinearShareToUserAdapter {
		if (it is ShareTargetUIModel.User) share(it)
	}

	init {
		lifecycleScope.launch {
			repeatOnResumed(this) {
				launch {
					// collectLatest cancels an unfinished submitData as soon as a newer value is
					// emitted.
					viewModel.recent.collectLatest(recentAdapter::submitData)
				}
				launch {
					// Hide the recent sessions section while it has no items
					recentAdapter.onPagesUpdatedFlow.map { recentAdapter.itemCount == 0 }.collectLatest {
						binding.recentSessions.isGone = it
						binding.recentSessionsTitle.isGone = it
					}
				}
				launch {
					viewModel.recommend.collectLatest(recommendAdapter::submitData)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setup(binding.toolbar)

		setSafeAdapter(binding.recommendList, recommendAdapter)
		setSafeAdapter(binding.recentSessions, recentAdapter)

		binding.search.setOnClickListener {
			// The search view is paired with the name "search" for the shared-element transition.
			this@ShareTargetRecommendFragment.navigate(ShareTargetRecommendFragmentDirections.actionSearch(args.item), FragmentNavigatorExtras(binding.search to "search"))
		}
	}

	fun share(target: ShareTargetUIModel.User) {
		// Popping up to nav_share inclusively removes the whole share graph, so going back after
		// sharing does not return to this screen.
		findNavController().navigateDeepLink(
			args.item.buildInternalUri(target.id),
			navOptions { popUpTo(R.id.nav_share) { inclusive = true } },
		)
	}
}
