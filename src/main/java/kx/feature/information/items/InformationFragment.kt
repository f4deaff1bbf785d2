/*
 * Shows information items as tabbed pages, one per product category, with an extra tab first.
 * After the view is created, it sets up the toolbar and sends menu clicks to search. It then waits
 * on the view model's state stream for a non-empty category list and binds the tabs and pager to
 * it, creating one content fragment per category.
 */
package kx.feature.information.items

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.feature.information.databinding.FragmentInformationBinding
import kx.model.ProductCategory
import kx.ui.bind
import kx.ui.navigate
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class InformationFragment :
    Hilt_InformationFragment<FragmentInformationBinding>(FragmentInformationBinding::inflate) {

    private val viewModel: InformationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        // Every menu item opens search, and returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            navigate(InformationFragmentDirections.actionSearch())
            true
        }

        viewLifecycleScope.launch {
            // Only the first state that has categories is used before collection stops, so later
            // category changes do not rebuild the tabs.
            val uiState = viewModel.uiStateStream.filter { it.categories.isNotEmpty() }.first()
            // Prepend an "all" tab in front of the loaded categories
            val categories = uiState.categories.toMutableList().apply {
                add(0, ProductCategory(-1, "", "全部"))
            }
            bind(
                binding.tabs,
                binding.informationPager,
                categories,
                ProductCategory::name
            ) { category ->
                InformationContentFragment().apply {
                    arguments = InformationContentFragmentArgs(category, null).toBundle()
                }
            }
        }
    }
}
