/*
 * Defines the product management actions and a default dispatcher that maps a menu id to one of
 * them, leaving the actions to implementers. Both menu lists use the same ids, so an item picked
 * from either list reaches the same action through action.
 */
package kx.feature.invest.manage

import kx.model.InvestProduct
import kx.ui.BottomMenuDialog

interface InvestManageActions {
    fun action(menu: Int, product: InvestProduct) {
        // Ids outside 1 to 5 match no branch and do nothing.
        when (menu) {
            MenuShelving -> {
                actionChangeShelf(product, true)
            }

            MenuOffShelf -> {
                actionChangeShelf(product, false)
            }

            MenuEdit -> {
                actionEdit(product)
            }

            MenuEditPrice -> {
                actionEditPrice(product)
            }

            MenuDelete -> {
                actionDelete(product)
            }
        }
    }

    fun actionEdit(product: InvestProduct)

    fun actionChangeShelf(product: InvestProduct, isOn: Boolean)

    fun actionEditPrice(product: InvestProduct)

    fun actionDelete(product: InvestProduct)

    fun actionShowMore(product: InvestProduct)

    companion object {
        const val MenuShelving = 1
        const val MenuOffShelf = 2
        const val MenuEdit = 3
        const val MenuEditPrice = 4
        const val MenuDelete = 5

        // Shown for products on sale. Delete is marked as a warning entry.
        val onSaleMoreMenu =
            listOf(
                BottomMenuDialog.MenuItem(MenuEditPrice, "修改价格"),
                BottomMenuDialog.MenuItem(MenuEdit, "编辑"),
                BottomMenuDialog.MenuItem(MenuOffShelf, "下架"),
                BottomMenuDialog.MenuItem(MenuDelete, "删除", isWarning = true)
            )

        // Shown for other products. It replaces off-shelf with shelving and puts it first.
        val offShelveMenu =
            listOf(
                BottomMenuDialog.MenuItem(MenuShelving, "上架"),
                BottomMenuDialog.MenuItem(MenuEditPrice, "修改价格"),
                BottomMenuDialog.MenuItem(MenuEdit, "编辑"),
                BottomMenuDialog.MenuItem(MenuDelete, "删除", isWarning = true)
            )
    }
}
