/*
 * Shows the recommend screen as tabs over a pager, where each tab's page is a
 * MomentContentFragment built from that tab's filter. State flows one way from MomentNewsViewModel
 * into the views, and tab taps flow back to it through updateSelected. A sign-in banner shows
 * while the user is not authenticated, and tapping it asks for a new sign-in.
 */
package kx.feature.moment.items

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kx.common.AuthEventHandler
import kx.feature.moment.databinding.FragmentMomentRecommendBinding
import kx.ui.bind
import kx.ui.repeatOnStarted

@AndroidEntryPoint
class MomentNewsFragment : Hilt_MomentNewsFragment<FragmentMomentRecommendBinding>(FragmentMomentRecommendBinding::inflate) {
    @Inject
    lateinit var authEventHandler: AuthEventHandler

    private val viewModel by viewModels<MomentNewsViewModel>()

    init {
        // Launched from init on the fragment's own lifecycle scope, so the collectors are set up
        // once per fragment instance rather than once per view.
        lifecycleScope.launch {
            repeatOnStarted(this) {
                launch {
                    viewModel.uiStateStream
                        .filterIsInstance<MomentRecommendUiState.Normal>()
                        .distinctUntilChangedBy { it.tabs }
                        .collectLatest { normal ->
                            binding.recommendTabs.bind(
                                binding.recommendContent,
                                normal.tabs,
                                selected = normal.selected
                            ) { tab ->
                                MomentContentFragment(tab.filter)
                            }
                        }
                }

                launch {
                    viewModel.isAuth.collectLatest { isAuth ->
                        binding.noAuth.isVisible = !isAuth
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing null removes the tabs' touch ripple.
        binding.recommendTabs.setTabRippleColor(null)

        binding.noAuth.setAction {
            authEventHandler.notifyReSignIn()
        }

        // Keeps up to five pages on each side of the current page alive.
        binding.recommendContent.offscreenPageLimit = 5

        binding.recommendTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // A null tab is ignored. Otherwise its position becomes the view model's selected
                // index.
                viewModel.updateSelected(tab.position)
            }

            // Reselecting or leaving a tab needs no action.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }
}
