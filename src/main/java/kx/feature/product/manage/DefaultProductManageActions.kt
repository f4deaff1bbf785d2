/*
 * Turns product-management requests into UI flows on a host fragment: deep-link navigation,
 * confirmation and input dialogs, and a bottom menu. Outcomes are passed on to
 * ProductManageViewModel. Each suspending flow runs in a coroutine launched in the fragment's
 * viewLifecycleScope. actionMore hands the chosen menu id to the inherited action dispatcher,
 * which calls back into the other methods here.
 */
package kx.feature.product.manage

import android.text.InputType
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kx.common.toAmountOrNull
import kx.model.OwnProduct
import kx.ui.BottomMenuDialog
import kx.ui.InputDialog
import kx.ui.confirmAlert
import kx.ui.navigateDeepLink
import kx.ui.viewLifecycleScope

class DefaultProductManageActions(
    private val fragment: Fragment,
    private val viewModel: ProductManageViewModel
) : ProductManageActions {

    /**
     * Navigates at once, with the product barcode as the last path segment of the deep link.
     */
    override fun actionEdit(product: OwnProduct) {
        fragment.findNavController()
            .navigateDeepLink("app://kx.product.edit/${product.barcode}")
    }

    override fun actionMore(product: OwnProduct) {
        fragment.viewLifecycleScope.launch {
            // A status of 0 selects onSaleMoreMenu; any other value selects offShelveMenu.
            val menu =
                if (product.status == 0)
                    ProductManageActions.onSaleMoreMenu
                else ProductManageActions.offShelveMenu

            // Drops the change-to-temporary item for products that are already temporary;
            // offShelveMenu has no such item, so the filter only affects onSaleMoreMenu.
            val actions = menu.filter {
                !(product.isTemporary && it.id == ProductManageActions.MenuChangeToTemporary)
            }
            // A null result from await skips the dispatch.
            BottomMenuDialog("更多操作", actions).await(fragment)?.let {
                action(it.id, product)
            }
        }
    }

    override fun actionChangeShelf(product: OwnProduct, isOn: Boolean) {
        fragment.viewLifecycleScope.launch {
            // Putting a product on the shelf needs no confirmation; taking it off goes ahead only
            // if the alert returns true.
            if (isOn) {
                viewModel.changeShelf(product, true)
            } else {
                val confirm = fragment.requireContext().confirmAlert(
                    message = "是否下架产品 ${product.name} ?"
                )
                if (confirm)
                    viewModel.changeShelf(product, false)
            }
        }
    }

    override fun actionEditPrice(product: OwnProduct) {
        fragment.viewLifecycleScope.launch {
            val input =
                InputDialog.awaitInput(
                    fragment,
                    "修改产品价格",
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    12
                )
            // Input that is null or that toAmountOrNull cannot parse leaves the price unchanged.
            val price = input?.toAmountOrNull()
            if (price != null) {
                viewModel.changePrice(product, price)
            }
        }
    }

    override fun actionToTemporary(product: OwnProduct) {
        fragment.viewLifecycleScope.launch {
            // A null result from the dialog ends the coroutine; otherwise both parts of the pair
            // go to the view model.
            val tag = ChangeToTemporaryDialog.awaitInput(fragment) ?: return@launch
            viewModel.changeToTemporary(product, tag.first, tag.second)
        }
    }

    override fun actionEvaluate(product: OwnProduct) {
        fragment.findNavController().navigateDeepLink("app://kx.product/evaluate/${product.barcode}")
    }

    override fun actionDelete(product: OwnProduct) {
        fragment.viewLifecycleScope.launch {
            val confirm = fragment.requireContext().confirmAlert(
                title = "确认删除",
                message = "操作删除后该产品将会下架清除确定继续操作吗？"
            )
            // delete runs only after the alert returns true.
            if (confirm)
                viewModel.delete(product)
        }
    }
}
