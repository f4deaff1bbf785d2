/*
 * Fills one invest product row: a cover image, name, introduction, area list and price. Tapping
 * the row opens the product's deep link by id.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import kx.common.SmallRmbPriceRangeFormat2
import kx.common.getString
import kx.common.setOnClickListener
import kx.items.databinding.ItemInvestManageBinding
import kx.model.InvestProduct
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

class InvestManageViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemInvestManageBinding>(
        ItemInvestManageBinding.inflate(layoutInflater, parent, false)
    ) {
    fun setData(data: InvestProduct) = binding.run {
        setOnClickListener {
            it.findNavController().navigateDeepLink("app://kx.product.invest/${data.id}")
        }
        val loader = Coil.imageLoader(image.context)
        // With no images, firstOrNull passes null as the request data.
        val builder = ImageRequest.Builder(image.context).data(data.images.firstOrNull()).target(image)
        builder.enableScaleSize()
        loader.enqueue(builder.build())
        name.text = data.name
        introduction.text = data.introduction
        introduction.isVisible = !data.introduction.isNullOrEmpty()
        // Area names are joined with a bar, so two areas named A and B show as "A | B".
        addressValue.text = data.areas.joinToString(separator = " | ") { it.name }
        // A null price shows the "negotiable" string instead of a formatted range.
        price.text = data.price?.let { SmallRmbPriceRangeFormat2.format(it) }
            ?: getString(kx.common.R.string.price_negotiable)
        // Status 0 shows only the edit action and status 1 shows only the on-shelve action. Any
        // other status hides both.
        actionEdit.isVisible = data.status == 0
        actionOnShelve.isVisible = data.status == 1
    }
}
