/*
 * Binds an OwnProduct into a manage row. Tapping the row opens the product's deep link, keyed by
 * barcode, and the image, tags, stock, specifications and price are filled in. The status and
 * temporary flag decide which actions show, and Evaluate is derived from them, so those lines must
 * run in order.
 */
package kx.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import coil.load
import kx.common.setOnClickListener
import kx.items.databinding.ItemProductManageBinding
import kx.model.OwnProduct
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

class ProductManageViewHolder(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
) : BindingViewHolder<ItemProductManageBinding>(ItemProductManageBinding.inflate(layoutInflater, parent, false)) {

    fun setData(product: OwnProduct) {
        // The listener is set again on every bind, so a recycled row opens the product it now
        // shows.
        binding.setOnClickListener {
            val url = "app://kx.product/${product.barcode}?showRecommend=false"
            it.findNavController().navigateDeepLink(url)
        }
        binding.name.text = product.name
        binding.image.load(product.images.firstOrNull()) {
            enableScaleSize()
        }
        // The tag strip shows when any of the four flags is set and is otherwise removed from the
        // layout.
        binding.tags.visibility = if (product.isTemporary || product.isDeposit || product.isSecurityDeposit || product.isDamage) View.VISIBLE else View.GONE
        binding.temporary.isVisible = product.isTemporary
        binding.deposit.isVisible = product.isDeposit
        binding.securityDeposit.isVisible = product.isSecurityDeposit
        binding.damage.isVisible = product.isDamage
        binding.inventoryValue.text = product.inventory.toString()
        binding.specificationsValue.text = product.specifications
        binding.price.text = product.price.string(true, 0.75f)
        // With status 0 and not temporary, Temporary, Price and Edit all show, so the count below
        // is three and Evaluate hides. With status 1, only On Shelve shows, so Evaluate shows.
        binding.actionTemporary.isVisible = !product.isTemporary && product.status == 0
        binding.actionOnShelve.isVisible = product.status == 1
        binding.actionPrice.isVisible = product.status == 0
        binding.actionEdit.isVisible = product.status == 0
        // Evaluate is shown only while at most two of the other actions are visible
        binding.actionEvaluate.isVisible = listOf(
            binding.actionTemporary.isVisible,
            binding.actionOnShelve.isVisible,
            binding.actionPrice.isVisible,
            binding.actionEdit.isVisible
        ).count { it == true } <= 2
    }
}
