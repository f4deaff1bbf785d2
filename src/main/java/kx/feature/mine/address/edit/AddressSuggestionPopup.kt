/*
 * Popup that hosts AddressSuggestionAdapter. A tapped suggestion is passed to
 * onAddressClickListener, and then the popup dismisses itself.
 */
package kx.feature.mine.address.edit

import android.content.Context
import android.widget.PopupWindow
import androidx.core.view.isVisible
import kx.feature.mine.databinding.PopupAddressSuggestionBinding
import kx.model.AddressSuggestionData
import kx.ui.BindingPopupWindow

class AddressSuggestionPopup(context: Context) :
    BindingPopupWindow<PopupAddressSuggestionBinding>(context, PopupAddressSuggestionBinding::inflate) {
    private val adapter = AddressSuggestionAdapter()

    var onAddressClickListener: (AddressSuggestionData) -> Unit = {}
    init {
        isOutsideTouchable = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        binding.suggestion.adapter = adapter
        // The forward reads the popup's listener when the tap happens, so a listener assigned
        // after construction still takes effect.
        adapter.onAddressClickListener = {
            onAddressClickListener(it)
            dismiss()
        }
    }

    fun updateSuggestions(list: List<AddressSuggestionData>) {
        // An empty list hides the content view but leaves the popup showing.
        binding.root.isVisible = list.isNotEmpty()
        adapter.suggestions = list
    }

}
