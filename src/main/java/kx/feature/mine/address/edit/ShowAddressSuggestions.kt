package kx.feature.mine.address.edit

import kotlin.jvm.internal.Ref

import kx.model.AddressSuggestionData

private suspend inline fun EditUserAddressFragment.showAddressSuggestions(skipOnceShow: Ref.BooleanRef, list: List<AddressSuggestionData>) {
    val focused = binding.address.editView.isFocused
    // While skipOnceShow is set, only the list is refreshed and the popup is not shown
    if (focused && !skipOnceShow.element) {
        addressSuggestionPopup.showAsDropDown(binding.address.editView)
    }
    // Reset on every call, so the skip suppresses one showing only.
    skipOnceShow.element = false
    // Refreshed even when the popup stays hidden.
    addressSuggestionPopup.updateSuggestions(list)
}
