/*
 * Adapts a fixed array of IconMenu items under a single view type. A map from menu id to badge
 * count is paired with each menu through the wrapper. setBadge updates that map and notifies only
 * the matching row.
 */
package kx.items

import kx.model.IconMenu
import kx.ui.BindingAdapter
import kx.ui.BindingViewHolderDelegate

class IconMenuAdapter(
    private val menus: Array<IconMenu>,
    private val fillParent: Boolean = false
) : BindingAdapter<IconMenu>() {

    private val badges = HashMap<Int, Int>()

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, IconMenu>> = listOf(
        IconMenuViewHolderDelegate(0x1, fillParent).wrapper {
            // Menus with no badge entry are paired with null.
            it to badges[it.id]
        }
    )

    override fun IconMenu.viewType() = 0x1

    override fun getItemCount() = menus.size

    override fun peek(position: Int) = menus[position]

    fun setBadge(id: Int, badge: Int?) {
        // If the value is unchanged, the method returns early and no redraw happens.
        if (badges[id] == badge) return

        if (badge != null) {
            badges[id] = badge
        } else {
            badges.remove(id)
        }
        val index = menus.indexOfFirst { it.id == id }
        if (index >= 0) {
            // The "badge" payload lets the delegate perform a partial rebind. If no menu has this
            // id, the badge is still stored but no row is notified.
            notifyItemChanged(index, "badge")
        }
    }

}
