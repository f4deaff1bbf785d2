package kx.feature.mine.address.edit

import kotlin.jvm.internal.Ref

import kx.model.SystemContactSimple

private suspend inline fun EditUserAddressFragment.showContactSuggestions(skipOnceShow: Ref.BooleanRef, list: List<SystemContactSimple>) {
    val focused = binding.name.editView.isFocused
    // While skipOnceShow is set, only the list is refreshed and the popup is not shown
    if (focused && !skipOnceShow.element) {
        contactPopup.showAsDropDown(binding.name.editView)
    }
    // Reset on every call, so at most one showing is skipped.
    skipOnceShow.element = false
    // Contacts refresh regardless of focus.
    contactPopup.updateContacts(list)
}
