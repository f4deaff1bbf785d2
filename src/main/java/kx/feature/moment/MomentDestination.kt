/*
 * Extension functions on DestinationScope, usable only inside a Fragment context, that navigate
 * through that fragment's NavController. Two of them open the moment detail destination: one
 * passes a full Moment and a comment-edit flag, the other passes only an id. product builds a deep
 * link from a MomentProduct instead.
 */
package kx.feature.moment

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import kx.common.DestinationScope
import kx.model.Moment
import kx.model.MomentProduct
import kx.model.MomentType
import kx.ui.defaultNavOptions
import kx.ui.navigateDeepLink

context(Fragment)
/**
 * moment.id is passed alongside the Moment, so the destination's required moment_id argument is
 * always present.
 */
fun DestinationScope.moment(moment: Moment, editComment: Boolean) {
    findNavController().navigate(
        R.id.nav_moment_detail,
        NavMomentDetailArgs(moment.id, moment, editComment).toBundle(),
        defaultNavOptions()
    )
}

context(Fragment)
/**
 * Only the id is sent, so the destination's moment argument stays null and editComment is false.
 */
fun DestinationScope.moment(moment: Int) {
    findNavController().navigate(
        R.id.nav_moment_detail,
        NavMomentDetailArgs(moment).toBundle(),
        defaultNavOptions()
    )
}

context(Fragment)
fun DestinationScope.product(product: MomentProduct) {
    // Sale and expiration products link by barcode, while investment and seek products link by a
    // positive goodsID. A missing barcode, missing otherInfo or goodsID of 0 or less leaves link
    // null.
    val link =
        when (product.type) {
            MomentType.PRODUCT_SALE,
            MomentType.PRODUCT_EXPIRATION ->
                product.barcode
                    ?.let { "app://kx.product/${it}?source=\u5708\u5b50" }
            MomentType.PRODUCT_INVESTMENT ->
                product.otherInfo?.goodsID
                    ?.takeIf { it > 0 }
                    ?.let { "app://kx.product.invest/${it}?source=\u5708\u5b50" }
            MomentType.PRODUCT_SEEK ->
                product.otherInfo?.goodsID
                    ?.takeIf { it > 0 }
                    ?.let { "app://kx.product.seek/${it}?source=\u5708\u5b50" }
        }
    // When link is null, no navigation happens and no error is raised.
    if (link != null) {
        findNavController().navigateDeepLink(link)
    }
}
