/*
 * Shows the payment settings screen. Once the view exists, it sets up the toolbar and attaches the
 * injected adapter. A coroutine started at construction asks the view model to refresh and passes
 * each payment type filter it emits to the adapter.
 */
package kx.feature.mine.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentPaymentSettingsBinding
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup

@AndroidEntryPoint
class PaymentSettingFragment : Hilt_PaymentSettingFragment<FragmentPaymentSettingsBinding>(
        FragmentPaymentSettingsBinding::inflate
) {
    private val viewModel: PaymentSettingViewModel by viewModels()

    @Inject
    lateinit var adapter: PaymentMethodStateAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        setSafeAdapter(binding.paymentMethods, adapter)
    }

    init {
        lifecycleScope.launch {
            repeatOnResumed(this) {
                // Requests fresh data each time this block runs, before the collector below
                // starts.
                viewModel.refreshPaymentFilter()

                launch {
                    // collectLatest drops an unfinished adapter update when a newer filter
                    // arrives.
                    viewModel.paymentFilter.collectLatest(adapter::setPaymentTypeFilter)
                }
            }
        }
    }
}
