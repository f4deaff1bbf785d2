/*
 * Shows a dialog with two tabs that switch the view model between channel and business modes,
 * while a list adapter shows whatever the view model's collection emits. Tab taps only call
 * changeMode. The list changes only when the collection flow emits a new value.
 */
package kx.feature.merchant.business

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kx.feature.merchant.databinding.DialogChannelBusinessBinding
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ChannelBusinessDialog :
    Hilt_ChannelBusinessDialog<DialogChannelBusinessBinding>(DialogChannelBusinessBinding::inflate) {

    private val viewModel by viewModels<ChannelBusinessDialogViewModel>()
    /**
     * Created with the fragment instance, so the same adapter is attached again if the fragment's
     * view is recreated.
     */
    private val channelAdapter = ChannelBusinessDisplayAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs are built before the collector starts, so their first selection comes from the
        // mode held when the view is created.
        initTabs()
        setSafeAdapter(binding.content, channelAdapter)
        viewLifecycleScope.launch {
            viewModel.collection.collectLatest {
                // Each emission replaces the adapter data with a new mutable copy, so the adapter
                // never holds the flow's own list.
                channelAdapter.data = it.toMutableList()
            }
        }
    }

    private fun initTabs() {
        val tabs: TabLayout = binding.tabs
        tabs.apply {
            // The second argument selects this tab only when the view model's current mode is
            // Channel.
            addTab(
                newTab().also {
                    it.text = "主营渠道"
                    it.tag = ChannelBusinessMode.Channel
                    // The mode change is sent from the tab view's click listener. Nothing here
                    // listens for TabLayout selection, so selecting a tab in code does not call
                    // changeMode.
                    it.view.setOnClickListener {
                        viewModel.changeMode(ChannelBusinessMode.Channel)
                    }
                },
                viewModel.modeStream.value == ChannelBusinessMode.Channel
            )
            addTab(
                newTab().also {
                    it.text = "主营业务"
                    it.tag = ChannelBusinessMode.Business
                    it.view.setOnClickListener {
                        viewModel.changeMode(ChannelBusinessMode.Business)
                    }
                },
                viewModel.modeStream.value == ChannelBusinessMode.Business
            )
        }
    }
}
