/*
 * Converts the edited name text to a String snapshot before updating the view model.
 */
package kx.feature.mine.address.edit

private suspend inline fun EditUserAddressFragment.onNameChanged(s: CharSequence) {
    viewModel.updateName(s.toString())
}
