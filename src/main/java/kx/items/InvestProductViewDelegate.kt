/*
 * Fills one investment product card, linear or grid, from an InvestProduct and sends taps to the
 * product's deep link. The companion invoke overloads pick the views out of each generated binding
 * and pass null for views the grid layout lacks. setData then writes every field and skips the
 * null views through safe calls.
 */
package kx.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import coil.load
import kx.common.R
import kx.common.SmallRmbPriceRangeFormat2
import kx.items.databinding.ItemInvestProductGridBinding
import kx.items.databinding.ItemInvestProductLinearBinding
import kx.model.InvestProduct
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

/**
 * Holds plain view references so one setData serves both layouts. The binding is kept only for its
 * root, which is the click target and the Context for string lookup.
 */
class InvestProductViewDelegate<VB : ViewBinding>(
    val binding: VB,
    val source: String,
    val image: ImageView,
    val name: TextView,
    val unshelveFlag: View?,
    val introduction: TextView?,
    val address: TextView,
    val price: TextView,
    val avatar: ImageView?,
    val username: TextView?
) {
    /**
     * Rebinds every view on each call, so a recycled card loses the previous product's listener
     * and values. The deep link carries this product's id and the source given at construction.
     */
    fun setData(data: InvestProduct) {
        binding.root.setOnClickListener {
            it.findNavController().navigateDeepLink(
                "app://kx.product.invest/${data.id}?source=$source"
            )
        }

        image.load(data.images.firstOrNull()) { enableScaleSize() }
        unshelveFlag?.isVisible = data.status == 1
        name.text = data.name
        introduction?.text = data.introduction
        introduction?.isVisible = !data.introduction.isNullOrEmpty()
        // Area names are joined with " | ": areas A and B give "A | B", and no areas give an empty
        // string.
        address.text = data.areas.joinToString(" | ") { it.name }
        avatar?.load(data.avatar) { enableScaleSize() }
        username?.text = data.username
        // A null price falls back to the price_negotiable string.
        price.text = data.price?.let { SmallRmbPriceRangeFormat2.format(it) }
            ?: binding.root.context.getString(R.string.price_negotiable)
    }

    companion object {
        operator fun invoke(binding: ItemInvestProductLinearBinding, source: String) =
            InvestProductViewDelegate(
                binding,
                source,
                binding.image,
                binding.name,
                binding.unshelveFlag,
                binding.introduction,
                binding.addressValue,
                binding.price,
                binding.avatar,
                binding.username
            )

        /**
         * Grid cards have no introduction, avatar or username, so those slots are null and setData
         * never touches them.
         */
        operator fun invoke(binding: ItemInvestProductGridBinding, source: String) =
            InvestProductViewDelegate(
                binding,
                source,
                binding.image,
                binding.name,
                binding.unshelveFlag,
                null,
                binding.addressValue,
                binding.price,
                null,
                null
            )
    }
}
