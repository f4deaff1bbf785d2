/*
 * Once the view exists, sets up the toolbar and loads the image URL from each non-null view model
 * UI state into the image view.
 */
package kx.feature.order.shipment.logistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.withStarted
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.feature.order.databinding.FragmentLogisticsBinding
import kx.ui.coil.enableScaleSize
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class LogisticsFragment :
    Hilt_LogisticsFragment<FragmentLogisticsBinding>(FragmentLogisticsBinding::inflate) {

    private val viewModel: LogisticsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setup()

        viewLifecycleScope.launch {
            // The block runs once the fragment's lifecycle reaches STARTED; the inner launch keeps
            // collecting in viewLifecycleScope after the block returns.
            lifecycle.withStarted {
                launch {
                    // Null states are skipped, so no image load starts until a state exists.
                    viewModel.uiStateStream.filterNotNull().collectLatest {
                        binding.image.load(it.image.displayUrl) { enableScaleSize() }
                    }
                }
            }
        }
    }
}
