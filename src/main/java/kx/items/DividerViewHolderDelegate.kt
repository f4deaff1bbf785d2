/*
 * Divider row that inflates its layout and binds Unit, so it carries no data.
 */
package kx.items

import kx.items.databinding.ItemDividerBinding
import kx.ui.BindingViewHolderDelegate

class DividerViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemDividerBinding, Unit>(type, ItemDividerBinding::inflate)
