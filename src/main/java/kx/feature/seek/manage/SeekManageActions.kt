/*
 * Extends the view holder's ManageActions with shelf, price and delete operations and maps menu
 * ids onto them. Implementers supply the operations, and the companion holds the ids and the two
 * bottom-menu lists built from them. action turns a menu id into a call, so a new menu entry needs
 * both an id here and a branch in action.
 */
package kx.feature.seek.manage

import kx.items.SeekProductViewHolderDelegate
import kx.model.SeekProduct
import kx.ui.BottomMenuDialog.MenuItem

interface SeekManageActions: SeekProductViewHolderDelegate.Manage.ManageActions {

    fun action(menu: Int, product: SeekProduct) {
        // An id outside 1..5 matches no branch, so nothing happens.
        when (menu) {
            MenuShelving -> actionChangeShelf(product, true)
            MenuOffShelf -> actionChangeShelf(product, false)
            MenuEdit -> actionEdit(product)
            MenuEditPrice-> actionEditPrice(product)
            MenuDelete -> actionDelete(product)
        }
    }

    override fun actionEdit(product: SeekProduct)

    // status 0 means on sale, so toggle to the other shelf state
    override fun actionChangeShelf(product: SeekProduct) {
        // For example, status 0 gives isOn = false (take off), while status 1 gives isOn = true
        // (put on).
        actionChangeShelf(product, product.status != 0)
    }

    fun actionChangeShelf(product: SeekProduct, isOn: Boolean)

    fun actionEditPrice(product: SeekProduct)

    fun actionDelete(product: SeekProduct)

    override fun actionShowMore(product: SeekProduct)

    companion object {
        const val MenuShelving = 1
        const val MenuOffShelf = 2
        const val MenuEdit = 3
        const val MenuEditPrice = 4
        const val MenuDelete = 5

        // Both lists hold price, edit and delete, with delete flagged as a warning. They differ
        // only in which shelf toggle they offer.
        val onSaleMoreMenu = listOf(
            MenuItem(MenuEditPrice, "修改价格"),
            MenuItem(MenuEdit, "编辑"),
            MenuItem(MenuOffShelf, "下架"),
            MenuItem(MenuDelete, "删除", isWarning = true)
        )

        val offShelveMenu = listOf(
            MenuItem(MenuShelving, "上架"),
            MenuItem(MenuEditPrice, "修改价格"),
            MenuItem(MenuEdit, "编辑"),
            MenuItem(MenuDelete, "删除", isWarning = true)
        )
    }

}
