/*
 * Opens the address picker route and, when it returns a non-null UserAddress, passes it to
 * viewModel.setAddress.
 */
package kx.feature.order.create

import androidx.navigation.fragment.findNavController
import kx.model.UserAddress
import kx.nav.navigateForResult

internal suspend fun CreateOrderFragment.selectAddress() {
    findNavController().navigateForResult<UserAddress?>(
        this,
        "app://kx.user.address",
    )?.let(viewModel::setAddress)
}
