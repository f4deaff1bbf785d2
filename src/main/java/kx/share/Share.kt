package kx.share

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.common.DialogScope
import kx.model.InformationSimple
import kx.model.InvestProduct
import kx.model.Product
import kx.model.SeekProduct
import kx.ui.defaultNavOptions

/*
 * Opens the share sheet (nav_share) for what is shared; ShareItem(args) picks the item from the
 * arguments: a product, an invest or seek post, an article, an invitation, or else the app itself.
 */

context(Fragment)
fun DialogScope.share(product: Product) = showShare(NavShareArgs(product = product))

context(Fragment)
fun DialogScope.share(invest: InvestProduct) = showShare(NavShareArgs(invest = invest))

context(Fragment)
fun DialogScope.share(seek: SeekProduct) = showShare(NavShareArgs(seek = seek))

context(Fragment)
fun DialogScope.share(information: InformationSimple) = showShare(NavShareArgs(information = information))

/** 邀请好友 */
context(Fragment)
fun DialogScope.invite() = showShare(NavShareArgs(invite = true))

/** 分享应用 */
context(Fragment)
fun DialogScope.shareApp() = showShare(NavShareArgs())

private fun Fragment.showShare(args: NavShareArgs) =
    findNavController().navigate(R.id.nav_share, args.toBundle(), defaultNavOptions())
