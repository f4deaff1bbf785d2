/*
 * Edit states show the area names joined as "A > B" and enable submit only when valid; any other
 * state disables submit.
 */
package kx.feature.mine.address.edit

private suspend inline fun EditUserAddressFragment.renderState(it: UiState) {
    if (it is UiState.Edit) {
        binding.area.setText(it.area.joinToString(" > ") { it.name })
        binding.submit.isEnabled = it.isValid
    } else {
        binding.submit.isEnabled = false
    }
}
