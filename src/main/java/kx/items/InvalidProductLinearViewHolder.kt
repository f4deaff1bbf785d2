/*
 * Delegate that inflates the invalid-product row and binds no data, since its item type is Unit.
 */
package kx.items

import kx.items.databinding.ItemInvalidProductLinearBinding
import kx.ui.BindingViewHolderDelegate

class InvalidProductLinearViewHolder(type: Int) :
    BindingViewHolderDelegate<ItemInvalidProductLinearBinding, Unit>(
        type,
        ItemInvalidProductLinearBinding::inflate
    )
