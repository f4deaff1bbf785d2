/*
 * Shows a reverse order's header, its events and an action bar, all fed from one view-model
 * stream. Each state with a current order passes it to the header and action adapter first, then
 * sets the bar's visibility from the action count, then submits the events as fixed paging data.
 * collectLatest cancels an older order's work when a newer one arrives.
 */
package kx.feature.order.detail.reverse

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kx.feature.order.action.ReverseActionAdapter
import kx.feature.order.action.ReverseOrderActionBuilder
import kx.feature.order.action.ReverseOrderActions
import kx.feature.order.databinding.FragmentReverseOrderBinding
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

@AndroidEntryPoint
class ReverseOrderFragment : Hilt_ReverseOrderFragment<FragmentReverseOrderBinding>(FragmentReverseOrderBinding::inflate) {
    @Inject
    lateinit var wechatService: WechatService

    private val viewModel: ReverseOrderViewModel by viewModels()

    internal val contentAdapter = ReverseOrderEventAdapter()

    /**
     * Lazy so the injected lateinit wechatService is read only on first use, after injection;
     * header and action builder share this one instance.
     */
    private val actions by lazy { ReverseOrderActions(wechatService) }
    internal val reverseHeader by lazy { ReverseHeader(actions) }
    internal val actionAdapter by lazy { ReverseActionAdapter(ReverseOrderActionBuilder(actions, true)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        // The header comes first in the ConcatAdapter, so it scrolls above the events.
        setSafeAdapter(binding.events, ConcatAdapter(reverseHeader, contentAdapter))
        setSafeAdapter(binding.actionLayout, actionAdapter)

        viewLifecycleScope.launch {
            // States without a current order are dropped, so the last shown order stays on screen.
            viewModel.uiStateStream.mapNotNull { it.order.current }.collectLatest { order ->
                reverseHeader.order = order
                actionAdapter.order = order
                // Read only after actionAdapter.order is set, so the bar is hidden whenever the new
                // order yields no actions.
                binding.bottomAppBar.isVisible = actionAdapter.itemCount > 0
                contentAdapter.submitData(PagingData.from(order.events))
            }
        }
    }
}
