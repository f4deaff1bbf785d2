/*
 * Skeleton bank-card row that inflates its layout, accepts any data and adds no binding of its
 * own.
 */
package kx.items

import kx.items.databinding.ItemBankCardSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class BackCardPlaceholder(type: Int) :
    BindingViewHolderDelegate<ItemBankCardSkeletonBinding, Any>(
        type,
        ItemBankCardSkeletonBinding::inflate
    ) {

}
