/*
 * Builds the home screen: a tab pager of three child fragments, header buttons that open deep
 * links, and a city label fed by HomeViewModel. Scroll-to-top, refresh and tab selection go to
 * HomeSharedViewModel, which is scoped to this fragment. Each selected tab from that model's
 * stream is then reported to statistics by a collector started in the constructor.
 */
package kx.feature.home

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.feature.home.databinding.FragmentHomeBinding
import kx.feature.home.invest.HomeInvestFragment
import kx.feature.home.product.HomeProductFragment
import kx.feature.home.seek.HomeSeekFragment
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.ui.bind
import kx.ui.navigateDeepLink
import kx.ui.repeatOnStarted
import kx.ui.viewLifecycleScope
import kx.wechat.WechatMiniProgram
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    /**
     * Both models are created through viewModels(), so they are scoped to this fragment, not the
     * activity.
     */
    val viewModel by viewModels<HomeViewModel>()
    val homeSharedViewModel by viewModels<HomeSharedViewModel>()

    @Inject
    lateinit var wechatMiniProgram: WechatMiniProgram

    init {
        // Report tab selections to statistics once the fragment has started
        lifecycleScope.launch {
            lifecycle.withStarted {
                // The withStarted block cannot suspend, so collection needs its own coroutine in
                // the fragment-wide scope, which lives past view recreation.
                lifecycleScope.launch {
                    homeSharedViewModel.selectedStream
                        .filterNotNull()
                        .collectLatest {
                            // Failures from statisticsEvent are swallowed so one bad report does
                            // not end the collector. The Product tab sends no event.
                            runCatching {
                                when (it) {
                                    HomeTab.Invest -> statisticsEvent(Event.InvestList("首页"))
                                    HomeTab.Seek -> statisticsEvent(Event.SeekList("首页"))
                                    else -> {
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Lazy because context is only available after attach. It is loaded on the first refresh tap
     * and reused afterwards.
     */
    val rotate: Animation by lazy { AnimationUtils.loadAnimation(context, kx.ui.R.anim.rotate) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigation()
        initChildren()
        binding.scrollTop.setOnClickListener {
            homeSharedViewModel.scrollTop()
            binding.appbar.setExpanded(true, true)
        }
        binding.refresh.setOnClickListener {
            homeSharedViewModel.refresh()
            viewLifecycleScope.launch {
                // The button is disabled and spins for 1000 ms, so repeated taps cannot queue
                // refreshes during that time.
                binding.refresh.isEnabled = false
                binding.refresh.startAnimation(rotate)
                delay(1000)
                binding.refresh.isEnabled = true
                binding.refresh.clearAnimation()
            }
        }
        viewLifecycleScope.launch {
            repeatOnStarted {
                launch {
                    viewModel.uiStateStream.collectLatest {
                        // Each new UI state replaces the city label text.
                        binding.city.text = it.city
                    }
                }
            }
        }
    }

    private fun initNavigation() {
        binding.products.setOnClickListener { findNavController().navigateDeepLink("app://kx.products") }
        binding.seek.setOnClickListener { findNavController().navigateDeepLink("app://kx.product.seek") }
        binding.invest.setOnClickListener { findNavController().navigateDeepLink("app://kx.product.invest") }
        binding.information.setOnClickListener { findNavController().navigateDeepLink("app://kx.information") }
        binding.searchLayoutMask.setOnClickListener { findNavController().navigateDeepLink("app://kx.search") }
    }

    private fun initChildren() {
        // Three off-screen pages cover every tab, so switching tabs keeps each child fragment
        // alive instead of recreating it.
        binding.container.offscreenPageLimit = 3
        binding.tabs.bind(binding.container, HomeTab.values().toList(), false, null) { tab ->
            when (tab) {
                HomeTab.Product -> HomeProductFragment()
                HomeTab.Invest -> HomeInvestFragment()
                HomeTab.Seek -> HomeSeekFragment()
            }
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The selected position, not the tab argument, is turned into a HomeTab.
                homeSharedViewModel.select(HomeTab(binding.tabs.selectedTabPosition))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
