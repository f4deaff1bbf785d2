/*
 * Shows a popup of product name tips that closes when tapped.
 */
package kx.feature.product.create

import android.content.Context
import kx.feature.product.databinding.PopupProductNameBinding
import kx.ui.BindingPopupWindow

internal class ProductNameTips(context: Context) : BindingPopupWindow<PopupProductNameBinding>(
    context, PopupProductNameBinding::inflate,
) {

    init {
        // Any tap on the popup's root view dismisses it.
        binding.root.setOnClickListener {
            dismiss()
        }
    }
}
