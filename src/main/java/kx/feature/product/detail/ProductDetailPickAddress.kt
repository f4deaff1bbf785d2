/*
 * Opens the address picker for a result and stores the chosen address; a null result leaves the
 * view model's address unchanged.
 */
package kx.feature.product.detail

import androidx.navigation.fragment.findNavController
import kx.model.UserAddress
import kx.nav.navigateForResult

internal suspend fun ProductDetailFragment.pickAddress() {
    val controller = findNavController()
    val address =
        controller.navigateForResult<Any?>(
            this,
            "app://kx.user.address",
        ) as UserAddress?
            ?: return
    viewModel.updateAddress(address)
}
