/*
 * Shows a checkable list of business roles for the role step of a profile flow. The roles on offer
 * come from the view model and the checked state from the shared profile information. Each check
 * change writes the new role set back into that information, and the collected flow then pushes
 * the result into the adapter again.
 */
package kx.feature.mine.profile.role

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentUserProfileRoleBinding
import kx.feature.mine.profile.CheckAdapter
import kx.feature.mine.profile.UserProfileStep
import kx.model.BusinessRole
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class UserProfileRoleFragment :
    Hilt_UserProfileRoleFragment<FragmentUserProfileRoleBinding>(
        UserProfileStep.Role,
        FragmentUserProfileRoleBinding::inflate,
    ) {
    private val viewModel by viewModels<UserProfileRoleViewModel>()

    private val adapter =
        CheckAdapter<BusinessRole>(BusinessRole::name, BusinessRole::id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemCheckedChange { item, isChecked -> setChecked(item, isChecked) }
        viewLifecycleScope.launch {
            // The pair is re-emitted whenever either source changes, while distinctUntilChanged
            // skips edits that leave the roles unchanged.
            combine(
                viewModel.roles,
                information.map { it.roles.orEmpty() }.distinctUntilChanged(),
                ::Pair,
            ).collectLatest { (roles, checkedRoles) ->
                adapter.setItems(roles, checkedRoles)
            }
        }
    }

    override fun FragmentUserProfileRoleBinding.setupStepContent() {
        // Inside this extension the receiver is the binding, so the fragment is named explicitly,
        // and roles here is the binding's list view.
        this@UserProfileRoleFragment.setSafeAdapter(roles, adapter)
    }

    private fun setChecked(item: BusinessRole, isChecked: Boolean) {
        updateInformation { information ->
            val roles = information.roles.orEmpty().toMutableSet()
            // A set ignores a repeated check of the same role.
            if (isChecked) roles.add(item) else roles.remove(item)
            // An empty selection is stored as null, so unchecking the only checked role clears the
            // field, and orEmpty above reads it back as empty.
            information.copy(roles = roles.takeIf { it.isNotEmpty() })
        }
    }
}
