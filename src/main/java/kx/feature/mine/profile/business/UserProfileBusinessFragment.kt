/*
 * Lets the user pick product categories for the business step of the profile. Category groups from
 * the view model are combined with the business selection held in information and passed to the
 * check adapter. Each check toggle rebuilds that selection and writes it back through
 * updateInformation, so the checked state the adapter receives follows information.
 */
package kx.feature.mine.profile.business

import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentUserProfileBusinessBinding
import kx.feature.mine.profile.CheckAdapter
import kx.feature.mine.profile.UserProfileStep
import kx.model.ProductCategory
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class UserProfileBusinessFragment :
    Hilt_UserProfileBusinessFragment<FragmentUserProfileBusinessBinding>(
        UserProfileStep.Business,
        FragmentUserProfileBusinessBinding::inflate
    ) {
    private val viewModel by viewModels<UserProfileBusinessViewModel>()

    /**
     * Items are labelled by name and keyed by code, and every toggle is routed to setChecked.
     */
    private val adapter = CheckAdapter(ProductCategory::name, ProductCategory::code, true)
        .apply { setOnItemCheckedChange(::setChecked) }

    override fun FragmentUserProfileBusinessBinding.setupStepContent() {
        categories.apply {
            // A wrapping row flexbox lays the category items left to right and moves them onto new
            // lines when a row is full.
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
            // The fragment's adapter, not RecyclerView.adapter
            this@UserProfileBusinessFragment.setSafeAdapter(this, this@UserProfileBusinessFragment.adapter)
        }

        viewLifecycleScope.launch {
            // collectLatest cancels a pending setGroups when either flow emits again, and
            // distinctUntilChanged skips rebinding when the selection set has not changed.
            combine(
                viewModel.categories.map { data -> data.map { it.first.name to it.second } },
                information.map { it.business ?: emptySet() }.distinctUntilChanged(),
                ::Pair
            ).collectLatest { (groups, selected) -> adapter.setGroups(groups, selected) }
        }
    }

    private fun setChecked(category: ProductCategory, checked: Boolean) {
        updateInformation { info ->
            val categories = (info.business ?: emptySet()).toMutableSet()
            if (checked) {
                categories.add(category)
            } else {
                categories.remove(category)
            }
            // An empty set is stored as null, so unchecking the last category clears business
            // instead of leaving an empty set; for example, {A} with A unchecked becomes null.
            info.copy(business = categories.takeIf { it.isNotEmpty() })
        }
    }
}
