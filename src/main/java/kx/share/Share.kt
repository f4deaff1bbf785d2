package kx.share

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.common.DialogScope
import kx.model.InformationSimple
import kx.model.InvestProduct
import kx.model.Product
import kx.model.SeekProduct

/** Opens the share sheet (nav_share) for a product. */
fun Fragment.share(dialogs: DialogScope, product: Product) = share(this, dialogs, NavShareArgs(product = product))

/** Opens the share sheet for an invest (agency) post. */
fun Fragment.share(dialogs: DialogScope, invest: InvestProduct) = share(this, dialogs, NavShareArgs(invest = invest))

/** Opens the share sheet for an information article. */
fun Fragment.share(dialogs: DialogScope, information: InformationSimple) =
    share(this, dialogs, NavShareArgs(information = information))

/** Opens the share sheet for a seek (wanted) post. */
fun share(fragment: Fragment, dialogs: DialogScope, seek: SeekProduct) = share(fragment, dialogs, NavShareArgs(seek = seek))

/** Opens the share sheet with the invitation to the app. */
fun Fragment.invite(dialogs: DialogScope) = share(this, dialogs, NavShareArgs(invite = true))

/** Opens the share sheet for the app itself (ShareItem.App: no item set). */
fun shareApp(fragment: Fragment, dialogs: DialogScope) = share(fragment, dialogs, NavShareArgs())

@Suppress("UNUSED_PARAMETER")
private fun share(fragment: Fragment, dialogs: DialogScope, args: NavShareArgs) {
    fragment.findNavController().navigate(R.id.nav_share, args.toBundle())
}
