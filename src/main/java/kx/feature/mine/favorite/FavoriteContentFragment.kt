/*
 * Displays the paged favorites list, filtered by a filter shared through the favorite navigation
 * graph. After the first resume, the block inside repeatOnStarted does several things. It attaches
 * the adapter, ties the loading view and scroll-to-top behaviour to it, pipes paging data into it,
 * and forwards filter changes to the fragment's own view model.
 */
package kx.feature.mine.favorite

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.R
import kx.feature.mine.databinding.FragmentFavoriteContentBinding
import kx.ui.registerForScrollTopWhenRefreshDone
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class FavoriteContentFragment :
    Hilt_FavoriteContentFragment<FragmentFavoriteContentBinding>(FragmentFavoriteContentBinding::inflate) {

    internal val viewModel: FavoriteViewModel by viewModels()
    /**
     * Scoped to the nav_favorite graph rather than this fragment, so other destinations in that
     * graph share its filterStream.
     */
    internal val filterViewModel: FilterViewModel by hiltNavGraphViewModels(R.id.nav_favorite)
    /**
     * Created once per fragment instance, so it outlives recreated views and is reattached to each
     * new list.
     */
    internal val adapter: FavoriteAdapter = FavoriteAdapter()

    init {
        lifecycleScope.launch {
            // Wait until the fragment has been resumed once before binding the views.
            withResumed { }
            repeatOnStarted {
                binding.searchResultList.setSafeAdapter(adapter)
                launch {
                    binding.loading.bindAdapter(adapter)
                }
                launch {
                    binding.searchResultList.registerForScrollTopWhenRefreshDone(adapter)
                }
                launch {
                    // collectLatest cancels the still-suspended submitData for older PagingData
                    // when a newer one arrives.
                    viewModel.paging.collectLatest(adapter::submitData)
                }
                launch {
                    filterViewModel.filterStream.collectLatest(viewModel::setFilterType)
                }
            }
        }
    }
}
