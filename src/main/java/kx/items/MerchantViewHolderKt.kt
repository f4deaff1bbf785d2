/*
 * Fills a merchant row from a Merchant: click routing, favorite button state, logo, text fields
 * and three detail lines that hide themselves when there is nothing to show. Each bind sets every
 * listener and visibility again, so a recycled row keeps no listener or visible line from its
 * previous merchant.
 */
package kx.items

import androidx.core.view.isVisible
import androidx.navigation.findNavController
import coil.load
import kx.auth.setOnClickListenerWithAuth
import kx.common.getString
import kx.common.getTinyString
import kx.items.databinding.ItemMerchantBinding
import kx.model.Merchant
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

fun ItemMerchantBinding.setData(data: Merchant, source: String, onFavoriteClickListener: (Merchant) -> Unit) {
    // The navigation listener is replaced on every bind, so it always opens the current merchant.
    root.setOnClickListenerWithAuth(intArrayOf()) {
        it.findNavController().navigateDeepLink("app://kx.user/${data.customerId}/index")
    }

    // The button is disabled while data.isLoading is true, so taps are blocked until it clears.
    favorite.isEnabled = !data.isLoading
    if (data.isMyFavor) {
        // Only this branch uses the auth-gated listener; the other branch uses a plain click
        // listener.
        favorite.setOnClickListenerWithAuth(intArrayOf(16)) {
            onFavoriteClickListener(data)
        }
        favoriteText.setText("私信")
        favoriteIcon.isVisible = false
    } else {
        favoriteText.setText("关注")
        favoriteIcon.isVisible = true
        favorite.setOnClickListener {
            onFavoriteClickListener(data)
        }
    }

    logo.load(data.logo) {
        enableScaleSize()
        error(R.drawable.ic_default_avatar)
        placeholder(R.drawable.ic_default_avatar)
    }

    name.text = data.name

    area.text = data.address

    // The flag is reset before each block, so a zero or negative count or an empty business list
    // hides that view instead of leaving stale text visible.
    var dynamicCount = false
    if (data.productNum > 0) {
        dynamicCount = true
        sale.text = getString(kx.common.R.string.sale_product_count_format, data.productNum.getTinyString())
    }
    sale.isVisible = dynamicCount

    dynamicCount = false
    if (data.investNum > 0) {
        dynamicCount = true
        invest.text = getString(kx.common.R.string.invest_product_count_format, data.investNum.getTinyString())
    }
    invest.isVisible = dynamicCount

    dynamicCount = false
    if (data.business.isNotEmpty()) {
        dynamicCount = true
        business.text = getString(kx.common.R.string.business_format, data.business.joinToString(" | "))
    }
    business.isVisible = dynamicCount
}
