/*
 * Converts the edited address text to a String snapshot before updating the view model.
 */
package kx.feature.mine.address.edit

private suspend inline fun EditUserAddressFragment.onAddressChanged(s: CharSequence) {
    viewModel.updateAddress(s.toString())
}
