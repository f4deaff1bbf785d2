/*
 * Shows the screen that follows a published evaluation: a three-column grid of items fed from the
 * view model, plus a title that reports the evaluation count. Both flows are collected in the view
 * lifecycle scope, so they stop when the view is destroyed. Tapping a favorite either opens a chat
 * or asks the view model to toggle the favorite.
 */
package kx.feature.order.evaluate

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.order.R
import kx.feature.order.databinding.FragmentEvaluateResultBinding
import kx.ui.defaultNavOptions
import kx.ui.navigateDeepLink
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class EvaluateResultFragment:
    Hilt_EvaluateResultFragment<FragmentEvaluateResultBinding>(FragmentEvaluateResultBinding::inflate) {

    private val viewModel by viewModels<EvaluateResultViewModel>()

    val adapter = EvaluateResultAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        // An item already marked as a favorite opens a chat deep link built from its customerId;
        // any other item is handed to the view model to toggle.
        adapter.onFavoriteClickListener = { _, data ->
            if (data.isMyFavor) {
                findNavController().navigateDeepLink(
                    "app://kx.chat/${data.customerId}?source=评价",
                    defaultNavOptions {
                        // The navigation back stack is popped down to nav_evaluate, which stays on
                        // the stack because inclusive is false.
                        popUpTo(R.id.nav_evaluate) {
                            inclusive = false
                        }
                    }
                )
            } else {
                viewModel.toggleMerchantFav(data)
            }
        }
        binding.content.run {
            layoutManager = GridLayoutManager(requireContext(), 3).apply {
                // The span lookup is built for the same total of 3 as the grid, so each item's
                // span is measured against three columns.
                spanSizeLookup = this@EvaluateResultFragment.adapter.buildSpanLookUp(3)
            }
            setSafeAdapter(this, this@EvaluateResultFragment.adapter)
        }
        viewLifecycleScope.launch {
            // With collectLatest, a newer emission cancels the submission still running for the
            // previous one.
            viewModel.items.collectLatest(adapter::submitData)
        }
        viewLifecycleScope.launch {
            viewModel.evaluateCount.collectLatest { count ->
                binding.evaluateStatistics.title.text = buildSpannedString {
                    append("你的第")
                    color(Color.parseColor("#E69740")) { append(count.toString()) }
                    append("条评价已发布")
                }
            }
        }
    }

}
