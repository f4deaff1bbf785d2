/*
 * Binds a MomentProduct into an item layout by loading the first image, setting the name and price
 * text, and showing or hiding the specification row. When detail navigation is requested, a click
 * builds a deep link from the product type and navigates through the view's NavController. A
 * product with no barcode, or with no positive goodsID, gets no link, so the click does nothing.
 */
package kx.items

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import coil.load
import kx.common.getString
import kx.common.setOnClickListener
import kx.items.databinding.ItemMomentProductBinding
import kx.model.MomentProduct
import kx.model.MomentType
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

private fun View.navigationToProduct(product: MomentProduct) {
    // Sale and expiration products link by barcode. Investment and seek products need a goodsID
    // above zero, so 0 or a negative ID yields null.
    val deepLink = when (product.type) {
        MomentType.PRODUCT_SALE,
        MomentType.PRODUCT_EXPIRATION -> {
            product.barcode?.let { barcode ->
                "app://kx.product/$barcode?source=圈子"
            }
        }

        MomentType.PRODUCT_INVESTMENT -> {
            product.otherInfo?.goodsID?.takeIf { it > 0 }?.let { goodsID ->
                "app://kx.product.invest/$goodsID?source=圈子"
            }
        }

        MomentType.PRODUCT_SEEK -> {
            product.otherInfo?.goodsID?.takeIf { it > 0 }?.let { goodsID ->
                "app://kx.product.seek/$goodsID?source=圈子"
            }
        }
    }

    deepLink?.let { findNavController().navigateDeepLink(it) }
}

@SuppressLint("SetTextI18n")
fun ItemMomentProductBinding.bindData(product: MomentProduct, navigationDetail: Boolean) {
    image.load(product.image?.firstOrNull()) { enableScaleSize() }
    name.text = product.name

    if (navigationDetail) {
        setOnClickListener { it.navigationToProduct(product) }
    }

    val info = product.otherInfo
    // Branches are checked in order, and deliveryPlace equal to 1 wins over every price, so even
    // an investment product then shows the negotiable text.
    price.text = when {
        info?.deliveryPlace == 1 -> getString(kx.common.R.string.price_negotiable)

        product.type == MomentType.PRODUCT_INVESTMENT -> {
            // A missing bound shows as "--": no minPrice with a set maxPrice gives "￥-- ~ <max> ".
            val min = info?.minPrice?.string() ?: "--"
            val max = info?.maxPrice?.string() ?: "--"

            "￥$min ~ $max "
        }

        info?.goodsPrice != null -> info.goodsPrice!!.string(true)

        else -> ""
    }

    val label = product.otherInfo?.productSpecific
    // Both views are set in each branch so that a binding reused for another product keeps no
    // stale visibility.
    if (label == null) {
        specificationsLabel.isVisible = false
        specificationsValue.isVisible = false
    } else {
        specificationsLabel.isVisible = true
        specificationsValue.isVisible = true
        specificationsValue.text = label
    }
}
