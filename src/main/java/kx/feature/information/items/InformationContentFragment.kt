/*
 * Shows a paged list with pull-to-refresh, where tapping an item passes its id to the view model.
 * While resumed, one coroutine feeds each paging snapshot from the view model into the adapter and
 * another mirrors the adapter's refresh state onto the swipe spinner. View setup wires the swipe
 * gesture to a reload and attaches the adapter.
 */
package kx.feature.information.items

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.information.InformationAdapter
import kx.feature.information.databinding.FragmentInformationContentBinding
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class InformationContentFragment :
    Hilt_InformationContentFragment<FragmentInformationContentBinding>(FragmentInformationContentBinding::inflate) {

    private val viewModel: InformationContentViewModel by viewModels()

    /**
     * Created once per fragment instance, so the same adapter and its loaded pages are reused if
     * the view is rebuilt.
     */
    private val adapter by lazy {
        InformationAdapter { the -> viewModel.getContent(the.id) }
    }

    init {
        lifecycleScope.launch {
            repeatOnResumed {

                launch {
                    // collectLatest cancels an unfinished submitData when a newer snapshot
                    // arrives, so only the latest snapshot is shown.
                    viewModel.pager.collectLatest {
                        adapter.submitData(it)
                    }
                }

                launch {
                    adapter.loadStateFlow
                        .map { it.refresh is LoadState.Loading }
                        .collectLatest { binding.swiper.isRefreshing = it }
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            swiper.setOnRefreshListener { adapter.refresh() }
            setSafeAdapter(informationList, adapter)
        }
    }

}
