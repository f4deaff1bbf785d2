/*
 * Carries out product management actions for a fragment. Each action runs in the fragment's view
 * lifecycle scope, asks the user through a dialog where needed, and then passes the change to the
 * view model. The more menu sends the chosen item id back through the shared action dispatcher.
 */
package kx.feature.invest.manage

import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import kx.model.InvestProduct
import kx.ui.BottomMenuDialog
import kx.ui.PriceRangeEditorDialog
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.viewLifecycleScope

class DefaultInvestManageActions(
    private val fragment: Fragment,
    private val viewModel: InvestManageViewModel
) : InvestManageActions {
    override fun actionEdit(product: InvestProduct) =
        fragment.navigate(InvestManageFragmentDirections.actionEdit(product))

    override fun actionChangeShelf(product: InvestProduct, isOn: Boolean) {
        fragment.viewLifecycleScope.launch {
            if (isOn) {
                viewModel.changeShelf(product, true)
            } else {
                // Taking a product off shelf needs confirmation. A declined alert leaves the
                // product unchanged.
                if (fragment.requireContext().confirmAlert("是否下架产品 ${product.name} ?")) {
                    viewModel.changeShelf(product, false)
                }
            }
        }
    }

    override fun actionEditPrice(product: InvestProduct) {
        fragment.viewLifecycleScope.launch {
            // A dismissed picker gives null and ends the coroutine with no price change. Otherwise
            // the range's start and inclusive end become the two prices.
            val priceRage = PriceRangeEditorDialog.pick(fragment) ?: return@launch
            viewModel.changePrice(product, priceRage.start, priceRage.endInclusive)
        }
    }

    override fun actionDelete(product: InvestProduct) {
        fragment.viewLifecycleScope.launch {
            if (fragment.requireContext().confirmAlert(
                    title = "确认删除",
                    message = "操作删除后该产品将会下架清除确定继续操作吗？"
                )
            ) {
                viewModel.delete(product)
            }
        }
    }

    override fun actionShowMore(product: InvestProduct) {
        // status 0: product is on sale
        val items = if (product.status == 0) {
            InvestManageActions.onSaleMoreMenu
        } else {
            InvestManageActions.offShelveMenu
        }
        fragment.viewLifecycleScope.launch {
            val item =
                BottomMenuDialog("更多操作", items).await(fragment) ?: return@launch
            // For an off-sale product, picking 上架 (id 1) is routed by action to actionChangeShelf
            // with true.
            action(item.id, product)
        }
    }
}
