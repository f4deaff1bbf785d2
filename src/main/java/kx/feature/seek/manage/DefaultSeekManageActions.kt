/*
 * Implements the seek-product management actions for a fragment. Editing navigates directly. Every
 * other action launches a coroutine in the fragment's viewLifecycleScope, waits for a dialog
 * result and then calls the view model. Taking a product off the shelf and deleting it both wait
 * for a confirm alert. The "more" menu sends its selection back through the interface's action
 * dispatcher.
 */
package kx.feature.seek.manage

import android.text.InputType
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import kx.common.toAmountOrNull
import kx.model.SeekProduct
import kx.ui.BottomMenuDialog
import kx.ui.InputDialog
import kx.ui.confirmAlert
import kx.ui.navigate
import kx.ui.viewLifecycleScope

class DefaultSeekManageActions(
    private val fragment: Fragment,
    private val viewModel: SeekManageViewModel
) : SeekManageActions {

    override fun actionEdit(product: SeekProduct) {
        fragment.navigate(SeekManageFragmentDirections.actionEdit(seekId = product.id))
    }

    override fun actionChangeShelf(product: SeekProduct, isOn: Boolean) {
        fragment.viewLifecycleScope.launch {
            // Putting a product on sale goes straight to the view model, and only taking it off
            // asks for confirmation.
            if (isOn) {
                viewModel.changeShelf(product, true)
            } else {
                val accept = fragment.requireContext().confirmAlert(
                    "是否下架产品 ${product.name} ?"
                )
                if (accept) viewModel.changeShelf(product, false)
            }
        }
    }

    override fun actionEditPrice(product: SeekProduct) {
        fragment.viewLifecycleScope.launch {
            val result =
                InputDialog.awaitInput(
                    fragment,
                    "修改产品价格",
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    12
                )
            // A dismissed dialog (null) or text that toAmountOrNull rejects ends the coroutine
            // without calling changePrice.
            val amount = result?.toAmountOrNull() ?: return@launch
            viewModel.changePrice(product, amount)
        }
    }

    override fun actionDelete(product: SeekProduct) {
        fragment.viewLifecycleScope.launch {
            val accept = fragment.requireContext().confirmAlert(
                "确认删除", "操作删除后该产品将会下架清除确定继续操作吗？"
            )
            if (accept) viewModel.delete(product)
        }
    }

    override fun actionShowMore(product: SeekProduct) {
        // Status 0 offers the off-shelf entry, and any other status, such as 2, offers the
        // shelving entry instead.
        val menus = if (product.status == 0) {
            SeekManageActions.onSaleMoreMenu
        } else {
            SeekManageActions.offShelveMenu
        }
        fragment.viewLifecycleScope.launch {
            // A null from await ends the coroutine silently. Otherwise the chosen id goes through
            // action, whose handler launches its own coroutine.
            val selectedItem = BottomMenuDialog("更多操作", menus).await(fragment) ?: return@launch
            action(selectedItem.id, product)
        }
    }
}
