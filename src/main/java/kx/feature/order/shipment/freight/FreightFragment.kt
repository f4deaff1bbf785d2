/*
 * Shows a shipment's freight details (driver phone, car number, two license images and up to four
 * transfer images) from FreightViewModel's UI state. Once the view is started, it collects each
 * non-null state and writes it into the binding. Images load through Coil with enableScaleSize
 * applied to each request.
 */
package kx.feature.order.shipment.freight

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.withStarted
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kx.feature.order.databinding.FragmentFreightBinding
import kx.ui.coil.enableScaleSize
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class FreightFragment : Hilt_FreightFragment<FragmentFreightBinding>(FragmentFreightBinding::inflate) {

    val viewModel by viewModels<FreightViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()

        viewLifecycleScope.launch {
            // withStarted's block cannot suspend, so collection is started with launch. It then
            // runs as a child of the outer coroutine and is not paused when the view later stops.
            withStarted {
                launch {
                    // Null states are skipped, so nothing is bound before the first state arrives;
                    // collectLatest drops unfinished work for an older state.
                    viewModel.uiStateStream.filterNotNull().collectLatest { uiState ->
                        binding.run {
                            driverPhone.setText(uiState.driverPhone)
                            carNumber.setText(uiState.carNumber)

                            // Inside apply, this is the display URL, which is passed straight to
                            // load.
                            uiState.driverLicense.displayUrl.apply {
                                driverLicense.load(this) {
                                    enableScaleSize()
                                }
                            }

                            uiState.drivingLicense.displayUrl.apply {
                                drivingLicense.load(this) {
                                    enableScaleSize()
                                }
                            }

                            // Show one image per transfer slot, hiding slots without a file
                            listOf(transfer1, transfer2, transfer3, transfer4).forEachIndexed { index, imageView ->
                                uiState.transfer.getOrNull(index).let {
                                    // Only four slots exist, so entries after the fourth are never
                                    // shown. For example, two transfers show transfer1 and
                                    // transfer2 and hide slots three and four.
                                    if (it != null) {
                                        imageView.visibility = View.VISIBLE
                                        it.displayUrl.let { url ->
                                            imageView.load(url) {
                                                enableScaleSize()
                                            }
                                        }
                                    } else {
                                        imageView.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
