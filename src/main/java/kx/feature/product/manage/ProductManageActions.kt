/*
 * Defines the product-management menu ids, the two bottom-menu layouts built from them, and the
 * action methods an implementation supplies. The default action method maps a chosen id to one of
 * those methods. Adding a menu entry therefore needs an id, a list item and a branch in action.
 */
package kx.feature.product.manage

import kx.model.OwnProduct
import kx.ui.BottomMenuDialog

interface ProductManageActions {

    companion object {
        /**
         * Ids run from 1 to 7 and must stay distinct, since action dispatches on the id alone.
         */
        const val MenuShelving = 1
        const val MenuOffShelf = 2
        const val MenuEdit = 3
        const val MenuEditPrice = 4
        const val MenuChangeToTemporary = 5 //转为临期产品
        const val MenuDelete = 6 //删除产品
        const val MenuEvaluate = 7 //查看评价

        /**
         * Six items; this list differs from offShelveMenu by having the off-shelf and
         * change-to-temporary entries in place of the shelving one.
         */
        val onSaleMoreMenu = listOf(
            BottomMenuDialog.MenuItem(MenuEvaluate, "查看评价"),
            BottomMenuDialog.MenuItem(MenuChangeToTemporary, "转为临期"),
            BottomMenuDialog.MenuItem(MenuEditPrice, "修改价格"),
            BottomMenuDialog.MenuItem(MenuEdit, "编辑"),
            BottomMenuDialog.MenuItem(MenuOffShelf, "下架"),
            BottomMenuDialog.MenuItem(MenuDelete, "删除", true)
        )

        val offShelveMenu = listOf(
            BottomMenuDialog.MenuItem(MenuEvaluate, "查看评价"),
            BottomMenuDialog.MenuItem(MenuShelving, "上架"),
            BottomMenuDialog.MenuItem(MenuEditPrice, "修改价格"),
            BottomMenuDialog.MenuItem(MenuEdit, "编辑"),
            BottomMenuDialog.MenuItem(MenuDelete, "删除", true)
        )
    }

    fun actionEdit(product: OwnProduct)

    fun actionEditPrice(product: OwnProduct)

    fun actionChangeShelf(product: OwnProduct, isOn: Boolean)

    fun actionToTemporary(product: OwnProduct)

    fun actionEvaluate(product: OwnProduct)

    fun actionDelete(product: OwnProduct)
    fun actionMore(product: OwnProduct)


    fun action(menu: Int, product: OwnProduct) {
        // The when has no else branch, so an id outside these seven does nothing.
        when (menu) {
            MenuShelving -> actionChangeShelf(product, true)
            MenuOffShelf -> actionChangeShelf(product, false)
            MenuEdit -> actionEdit(product)
            MenuEditPrice -> actionEditPrice(product)
            MenuChangeToTemporary -> actionToTemporary(product)
            MenuDelete -> actionDelete(product)
            MenuEvaluate -> actionEvaluate(product)
        }
    }
}
