/*
 * Converts the edited phone text to a String snapshot before updating the view model.
 */
package kx.feature.mine.address.edit

private suspend inline fun EditUserAddressFragment.onPhoneChanged(s: CharSequence) {
    viewModel.updatePhone(s.toString())
}
