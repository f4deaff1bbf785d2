/*
 * Binds a menu entry paired with an optional count into a list item, showing the count as a
 * Material badge on the icon. A full bind sets icon, title, click action and badge. A bind with
 * payloads refreshes only the badge. Each ViewHolder creates one BadgeDrawable on first use and
 * reuses it on every later bind.
 */
package kx.items

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import kx.common.setOnClickListener
import kx.items.databinding.ItemIconMenuBinding
import kx.model.IconMenu
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class IconMenuViewHolderDelegate(
    type: Int,
    private val fillParent: Boolean,
    ) : BindingViewHolderDelegate<ItemIconMenuBinding, Pair<IconMenu, Int?>>(
    type,
    ItemIconMenuBinding::inflate
) {
    override fun createViewHolder(binding: ItemIconMenuBinding): BindingViewHolder<ItemIconMenuBinding> {
        val viewHolder = ViewHolder(binding)
        // The inflated root's own width is replaced only when fillParent is set; otherwise the
        // layout's width stands.
        if (fillParent) {
            binding.root.layoutParams.width = MATCH_PARENT
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemIconMenuBinding>,
        data: Pair<IconMenu, Int?>
    ) {
        super.onBindViewHolder(holder, data)
        val (menu, number) = data
        (holder as ViewHolder).setData(menu, number)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemIconMenuBinding>,
        data: Pair<IconMenu, Int?>,
        payloads: List<*>,
    ) {
        super.onBindViewHolder(holder, data)
        val (_, number) = data
        (holder as ViewHolder).setBadge(number)
    }

    internal class ViewHolder(binding: ItemIconMenuBinding) : BindingViewHolder<ItemIconMenuBinding>(binding) {
        /**
         * The click listener calls the menu's action and is replaced on each full bind, so a
         * recycled holder never keeps an earlier menu's action.
         */
        fun setData(menu: IconMenu, number: Int?) = binding.run {
            icon.setImageResource(menu.icon)
            title.text = menu.title.string(title.context)
            setBadge(number)
            setOnClickListener { menu.action() }
        }

        private var badgeDrawable: BadgeDrawable? = null

        fun setBadge(number: Int?): Unit = binding.run {
            val icon = icon
            val iconLayout = iconLayout
            // The maximum of three characters limits the text the badge can show, so long counts
            // appear shortened.
            val drawable = badgeDrawable ?: BadgeDrawable.create(icon.context).apply {
                badgeGravity = BadgeDrawable.TOP_END
                isVisible = true
                maxCharacterCount = 3
                badgeDrawable = this
            }
            // A null count detaches the badge. Having a custom parent is taken as the sign that
            // the badge is attached.
            if (number == null) {
                if (drawable.customBadgeParent != null) {
                    BadgeUtils.detachBadgeDrawable(drawable, icon)
                    drawable.updateBadgeCoordinates(icon, null)
                }
            } else if (number == 0) {
                if (drawable.customBadgeParent == null) {
                    // Attaching is posted so that it runs after the icon has been laid out.
                    icon.post { BadgeUtils.attachBadgeDrawable(drawable, icon, iconLayout) }
                }
                drawable.isVisible = false
            } else {
                drawable.apply {
                    isVisible = true
                    setNumber(number)
                }
                if (drawable.customBadgeParent == null) {
                    icon.post { BadgeUtils.attachBadgeDrawable(drawable, icon, iconLayout) }
                }
            }
        }
    }
}
