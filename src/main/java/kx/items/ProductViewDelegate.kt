/*
 * Binds a Product to one of five product list-item layouts. Each companion factory takes one
 * generated view binding and hands its views to the shared constructor, passing null for views
 * that layout lacks. setData then fills in text, images and tag visibility, and wires a tap on the
 * item's root to a deep link. Because optional views are nullable, setData skips them with safe
 * calls, so one binding routine serves every layout.
 */
package kx.items

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding

import coil.load

import kx.items.databinding.ItemProductGridBinding
import kx.items.databinding.ItemProductGridLargerBinding
import kx.items.databinding.ItemProductLinear2Binding
import kx.items.databinding.ItemProductLinearBinding
import kx.items.databinding.ItemProductWithStoreBinding
import kx.model.Product
import kx.ui.navigateDeepLink
import kx.ui.coil.enableScaleSize

/**
 * Holds the views of one inflated item so setData can be called again when the item is reused for
 * another Product. The suppression covers the inline factories below, which take no lambda
 * parameters.
 */
@Suppress("NOTHING_TO_INLINE")
class ProductViewDelegate<VB : ViewBinding>(
    val binding: VB,
    val source: String,
    val image: ImageView,
    val name: TextView,
    val tags: View,
    val temporary: View,
    val deposit: View,
    val securityDeposit: View,
    val damage: View,
    val inventory: TextView,
    val specifications: TextView,
    val address: TextView?,
    val price: TextView,
    val remainDays: TextView?,
    val area: TextView?,
    val avatar: ImageView?,
    val username: TextView?,
    val unshelveFlag: View?,
    val moq: TextView?,
) {

    /**
     * Overwrites every bound view on each call, so a reused view keeps no earlier product's
     * visible state. remainDays is the exception: its text is left alone for non-temporary
     * products, but it is hidden further down.
     */
    fun setData(product: Product) {
        this.name.text = product.name
        // Loads the first image, or null when the list is empty.
        this.image.load(product.images.firstOrNull()) {
            enableScaleSize()
        }
        // The listener sits on the binding root, not on a child view, so a tap anywhere on the
        // item opens the product. The barcode and this delegate's source string go into the
        // deep-link URI.
        binding.root.setOnClickListener {
            it.findNavController().navigateDeepLink(
                "app://kx.product/${product.barcode}?source=$source"
            )
        }

        if (remainDays != null && product.isTemporary) {
            // A count of 3 gives the formatted remaining-days string. A count of 0, a negative
            // count or null gives the expired string instead.
            this.remainDays.text = if (product.remainDays != null && product.remainDays!! > 0) {
                binding.root.context.getString(
                    kx.common.R.string.shelf_life_remaining_format, product.remainDays!!
                )
            } else {
                binding.root.context.getString(kx.common.R.string.product_expired)
            }
        }
        unshelveFlag?.isVisible = !product.isOnShelf

        // The tag row shows if at least one of the four flags is set, and each flag controls its
        // own badge.
        this.tags.isVisible = product.isTemporary || product.isDeposit || product.isSecurityDeposit || product.isDamage
        this.temporary.isVisible = product.isTemporary
        this.remainDays?.isVisible = product.isTemporary
        this.deposit.isVisible = product.isDeposit
        this.securityDeposit.isVisible = product.isSecurityDeposit
        this.damage.isVisible = product.isDamage

        // Only the digits get the colour span, not the label before them. SpannedString keeps a
        // fixed copy of the builder's text and spans.
        inventory.text = SpannedString(SpannableStringBuilder().apply {
            append("库存")
            val color = ForegroundColorSpan(Color.parseColor("#E59840"))
            // Taken after the label is appended, so start is where the number begins.
            val start = length
            append(product.inventory.toString())
            val end = length
            // With INCLUSIVE_EXCLUSIVE, text inserted at start would take the colour, and text
            // inserted at end would not.
            setSpan(color, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        specifications.text = product.specifications
        // For ["A","B","C"] the third entry "C" is shown. For ["A","B"] it falls back to "A", and
        // an empty list sets null text.
        this.area?.text = product.address.getOrNull(2) ?: product.address.firstOrNull()
        // The two arguments are passed on to Product.price's own string formatting.
        this.price.text = product.price.string(true, .75f)
        // The same default drawable covers both loading and failure, so a missing avatar looks the
        // same as one still loading.
        this.avatar?.load(product.avatar) {
            enableScaleSize()
            error(R.drawable.ic_default_avatar)
            placeholder(R.drawable.ic_default_avatar)
        }

        username?.text = product.username
        // ["A","B","C"] becomes "A·B·C", and an empty list gives an empty string.
        this.address?.text = product.address.joinToString("·")
        // The text is always set, but it only shows when moq is at least 2. With moq 1 the view is
        // hidden.
        this.moq?.isVisible = product.moq > 1
        this.moq?.text = "起订量${product.moq}"
    }

    companion object {
        /**
         * An operator invoke lets callers write ProductViewDelegate(binding, source) as if calling
         * a constructor. This layout has no area, avatar, username or moq views.
         */
        inline operator fun invoke(binding: ItemProductLinearBinding, source: String) = ProductViewDelegate(
            binding = binding,
            source = source,
            image = binding.image,
            name = binding.name,
            tags = binding.tags,
            temporary = binding.temporary,
            deposit = binding.deposit,
            securityDeposit = binding.securityDeposit,
            damage = binding.damage,
            inventory = binding.inventory,
            specifications = binding.specificationsValue,
            address = binding.addressValue,
            price = binding.price,
            remainDays = binding.remainDays,
            unshelveFlag = binding.unshelveFlag,
            area = null,
            avatar = null,
            username = null,
            moq = null,
        )

        /**
         * Same mapping as the first linear layout, plus avatar and username.
         */
        inline operator fun invoke(binding: ItemProductLinear2Binding, source: String) = ProductViewDelegate(
            binding = binding,
            source = source,
            image = binding.image,
            name = binding.name,
            tags = binding.tags,
            temporary = binding.temporary,
            deposit = binding.deposit,
            securityDeposit = binding.securityDeposit,
            damage = binding.damage,
            inventory = binding.inventory,
            specifications = binding.specificationsValue,
            address = binding.addressValue,
            price = binding.price,
            remainDays = binding.remainDays,
            unshelveFlag = binding.unshelveFlag,
            avatar = binding.avatar,
            username = binding.username,
            area = null,
            moq = null,
        )

        /**
         * The grid layouts take an extra flag that changes the image's aspect ratio before the
         * delegate is built.
         */
        inline operator fun invoke(
            binding: ItemProductGridBinding, bigImage: Boolean, source: String
        ) = ProductViewDelegate(
            binding = binding.apply {
                // ConstraintLayout reads the ratio as width:height, so "1:1.15" makes the image
                // 15% taller than it is wide.
                val ratio = if (bigImage) "1:1.15" else "1:1"
                val params = image.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = ratio
                // Setting the params back on the view makes it request a new layout, so the
                // changed ratio takes effect.
                image.layoutParams = params
            },
            source = source,
            image = binding.image,
            name = binding.name,
            tags = binding.tags,
            temporary = binding.temporary,
            deposit = binding.deposit,
            securityDeposit = binding.securityDeposit,
            damage = binding.damage,
            inventory = binding.inventory,
            specifications = binding.specifications,
            price = binding.price,
            remainDays = binding.remainDays,
            area = binding.area,
            address = null,
            avatar = null,
            username = null,
            unshelveFlag = null,
            moq = null,
        )

        /**
         * Same ratio handling as the plain grid, and this layout also has avatar, username, the
         * unshelve flag and moq.
         */
        inline operator fun invoke(
            binding: ItemProductGridLargerBinding, bigImage: Boolean, source: String
        ) = ProductViewDelegate(
            binding = binding.apply {
                val ratio = if (bigImage) "1:1.15" else "1:1"
                val params = image.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = ratio
                image.layoutParams = params
            },
            source = source,
            image = binding.image,
            name = binding.name,
            tags = binding.tags,
            temporary = binding.temporary,
            deposit = binding.deposit,
            securityDeposit = binding.securityDeposit,
            damage = binding.damage,
            inventory = binding.inventory,
            specifications = binding.specifications,
            price = binding.price,
            remainDays = binding.remainDays,
            area = binding.area,
            avatar = binding.avatar,
            username = binding.username,
            unshelveFlag = binding.unshelveFlag,
            moq = binding.moq,
            address = null,
        )

        /**
         * The product views come from the nested product binding, while the click listener goes on
         * the outer root, which includes the store area.
         */
        inline operator fun invoke(binding: ItemProductWithStoreBinding, source: String) = ProductViewDelegate(
            binding = binding,
            source = source,
            image = binding.product.image,
            name = binding.product.name,
            tags = binding.product.tags,
            temporary = binding.product.temporary,
            deposit = binding.product.deposit,
            securityDeposit = binding.product.securityDeposit,
            damage = binding.product.damage,
            inventory = binding.product.inventory,
            specifications = binding.product.specificationsValue,
            address = binding.product.addressValue,
            price = binding.product.price,
            remainDays = binding.product.remainDays,
            unshelveFlag = binding.product.unshelveFlag,
            area = null,
            avatar = null,
            username = null,
            moq = null,
        )
    }
}
