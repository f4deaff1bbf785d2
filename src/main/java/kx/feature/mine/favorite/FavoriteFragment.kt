/*
 * Shows a tabbed favorites page with one tab per FavoriteType, each backed by a
 * FavoriteContentFragment. A toolbar filter button opens a picker dialog, and the chosen filter is
 * written into a FilterViewModel. That view model is scoped to the nav_favorite navigation graph,
 * so every fragment in that graph that requests it gets the same filter state.
 */
package kx.feature.mine.favorite

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentFavoriteBinding
import kx.ui.bind
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment<FragmentFavoriteBinding>(FragmentFavoriteBinding::inflate) {

    private val viewModel by hiltNavGraphViewModels<FilterViewModel>(R.id.nav_favorite)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        initTab()

        initFilter()
    }

    /**
     * @description: TabLayout tab init
     */
    private fun initTab() {
        bind(binding.tabs, binding.favorites, FavoriteType.values().toList(), false, null) {
            val fragment = FavoriteContentFragment()
            // Each tab's fragment gets its FavoriteType through the generated navigation args
            // bundle.
            fragment.arguments = FavoriteContentFragmentArgs(it).toBundle()
            fragment
        }
    }

    /**
     * @description: 初始化 Filter属性。
     */
    private fun initFilter() {
        binding.filter.setOnClickListener {
            viewLifecycleScope.launch {
                // A null result, such as a dismissed dialog, ends the coroutine and leaves the
                // filter unchanged.
                val type = FavoriteFilterDialog.pick(this@FavoriteFragment) ?: return@launch
                viewModel.setFilter(type)
            }
        }
    }
}
