package com.solveria.kxb.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.solveria.kxb.NavMainDirections
import com.solveria.kxb.R
import com.solveria.kxb.databinding.FragmentMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.data.system.InitializerProvider
import kx.feature.chat.recent.RecentChatFragment
import kx.feature.home.HomeFragment
import kx.feature.mine.MineFragment
import kx.feature.moment.items.MomentsFragment

/**
 * The main screen: the bottom navigation switches the tabs (home, moments, messages, mine) in
 * the home container, and the create button opens the create picker. On first start it asks for
 * the privacy agreement.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<FragmentMainBinding>(FragmentMainBinding::inflate) {

    @Inject
    lateinit var initializerProvider: InitializerProvider

    private val viewModel by viewModels<MainViewHolder>()

    private val tabs: Map<Int, () -> Fragment> = mapOf(
        R.id.main_tab_home to { HomeFragment() },
        R.id.main_tab_moment to { MomentsFragment() },
        R.id.main_tab_chat to { RecentChatFragment() },
        R.id.main_tab_mine to { MineFragment() },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomNavigation.inflateMenu(R.menu.menu_main)
        binding.bottomNavigation.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        if (childFragmentManager.fragments.isEmpty()) showTab(R.id.main_tab_home)
        binding.createAction.setOnClickListener {
            findNavController().navigate(R.id.createPickerDialog)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            if (!initializerProvider.agreementStream().first()) {
                findNavController().navigate(NavMainDirections.actionAgreement())
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.awaitInitDone()
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.unreadCountStream().collect { count ->
                    val badge = binding.bottomNavigation.getOrCreateBadge(R.id.main_tab_chat)
                    badge.number = count
                    badge.isVisible = count > 0
                }
            }
        }
    }

    private fun showTab(id: Int) {
        val tag = "main_tab_$id"
        childFragmentManager.commit {
            childFragmentManager.fragments.forEach { if (it.tag != tag) hide(it) }
            val shown = childFragmentManager.findFragmentByTag(tag)
            if (shown == null) add(binding.homeContainer.id, tabs.getValue(id)(), tag) else show(shown)
        }
    }
}
