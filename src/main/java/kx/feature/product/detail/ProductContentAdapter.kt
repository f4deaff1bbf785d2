/*
 * A RecyclerView adapter that shows a product detail page as a flat list of sections: an
 * information block, dividers, a title, extra product images, and optionally an evaluation summary
 * and recommendations. The list starts with placeholders. updateContents swaps in the product's
 * information and images, and the evaluate and recommend setters replace their section or insert
 * it after existing sections, each preceded by a divider. getItemViewType maps each model to a
 * view type code, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the
 * holder back by model type. Attaching to a RecyclerView creates a smooth scroller that
 * scrollToType uses.
 */
package kx.feature.product.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import kx.auth.setOnClickListenerWithAuth
import kx.common.Amount
import kx.common.getString
import kx.feature.product.databinding.ItemDetailDividerBinding
import kx.feature.product.databinding.ItemDetailInformationBinding
import kx.feature.product.databinding.ItemProductDetailEvaluateBinding
import kx.feature.product.evaluate.setup
import kx.items.ProductDetailImageViewHolder
import kx.items.ProductDetailRecommendViewHolder
import kx.items.ProductDetailTitleViewHolder
import kx.model.DeliveryType
import kx.model.Product
import kx.tips.DamageProductTips
import kx.tips.DepositProductTips
import kx.tips.SecurityDepositProductTips
import kx.tips.TemporaryProductTips
import kx.ui.BindingViewHolder
import kx.ui.navigateDeepLink

/**
 * Context receiver: the adapter can only be created inside a Fragment scope, and ItemEvaluate uses
 * that fragment's nav controller.
 */
context(Fragment)
class ProductContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Created from the first parent seen in onCreateViewHolder and reused for every later holder.
    private var layoutInflater: LayoutInflater? = null

    // Starts as Information with a null product at position 0, then Divider and DetailTitle, with
    // no images because updateImage(null) adds none. updateContents relies on Information staying
    // at index 0.
    private var contents: MutableList<UiItemModel> = run {
        val initialList = mutableListOf<UiItemModel>()
        initialList.add(UiItemModel.Information(null, ""))
        initialList.add(UiItemModel.Divider)
        initialList.add(UiItemModel.DetailTitle)
        initialList.updateImage(null)
        initialList
    }

    // Drops every existing Image entry, then appends the new ones at the end of the list, after
    // DetailTitle. For example, 3 images append images 2 and 3, 1 image appends that one, and a
    // null product or null list appends nothing.
    private fun MutableList<UiItemModel>.updateImage(product: Product?) {
        removeIf { it is UiItemModel.Image }
        // The first image is shown elsewhere, so it is skipped when there are more.
        product?.images?.let { images ->
            if (images.size > 1) {
                // Removes the first entry from a copy, so the product's own image list is left
                // unchanged.
                images.toMutableList().apply { removeFirst() }
            } else {
                images
            }
        }?.forEach { image ->
            add(UiItemModel.Image(image))
        }
    }

    // Default no-ops. The recommend holder forwards more and product clicks here, and the
    // information holder forwards state and pick-address clicks.
    var onMoreClickListener = {}
    var onStateClickListener = {}
    var onProductClickListener: (Product) -> Unit = {}
    var onPickAddressClickListener = {}


    // A null assignment is ignored, so once shown the section cannot be removed. An equal value
    // does nothing. An existing Evaluate slot is swapped and redrawn in place. Otherwise a Divider
    // and the value go right after Information. With Information at 0, they land at 1 and 2 via
    // notifyItemRangeInserted(1, 2).
    var evaluate: UiItemModel.Evaluate? = null
        set(value) {
            if (value != null) {
                if (field != value) {
                    field = value
                    val index = contents.indexOfFirst { it is UiItemModel.Evaluate }
                    if (index >= 0) {
                        contents = contents.toMutableList().apply {
                            removeAt(index)
                            add(index, value)
                        }
                        notifyItemChanged(index)
                    } else {
                        if (contents.isNotEmpty()) {
                            val informationIndex = contents.indexOfFirst { it is UiItemModel.Information }
                            if (informationIndex >= 0) {
                                contents.addAll(informationIndex + 1, listOf(UiItemModel.Divider, value))
                                notifyItemRangeInserted(informationIndex + 1, 2)
                            }
                        }

                    }
                }
            }
        }

    // Unlike evaluate, an empty list still creates or updates the section, but because the default
    // is an empty list, assigning emptyList first does nothing.
    var recommend: List<Product> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                val index = contents.indexOfFirst { it is UiItemModel.Recommend }
                if (index >= 0) {
                    contents = contents.toMutableList().apply {
                        removeAt(index)
                        // field already holds the new value here.
                        add(index, UiItemModel.Recommend(field))
                    }
                    notifyItemChanged(index)
                } else {
                    if (contents.isNotEmpty()) {
                        // Insert after the evaluation, or after the information when there is none.
                        val informationIndex = contents.indexOfFirst { it is UiItemModel.Evaluate }.let {
                            if (it < 0) {
                                contents.indexOfFirst { it is UiItemModel.Information }
                            } else {
                                it
                            }
                        }
                        if (informationIndex >= 0) {
                            contents.addAll(informationIndex + 1, listOf(UiItemModel.Divider, UiItemModel.Recommend(value)))
                            notifyItemRangeInserted(informationIndex + 1, 2)
                        }
                    }
                }
            }
        }

    // A null product leaves the list untouched.
    fun updateContents(product: Product?, address: String) {
        product ?: return

        // Index 0 is always Information, because the initial list puts it there and the setters
        // only insert after it.
        contents.removeAt(0)
        contents.add(0, UiItemModel.Information(product, address))

        contents.updateImage(product)

        // A full refresh is used because the number of image rows can change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = layoutInflater
            ?: LayoutInflater.from(parent.context).also { layoutInflater = it }
        return when (viewType) {
            ITEM_TYPE_DETAIL_TITLE -> ProductDetailTitleViewHolder(inflater, parent)
            ITEM_TYPE_INFORMATION -> ItemInformation(inflater, parent)
            ITEM_TYPE_IMAGE -> ProductDetailImageViewHolder(inflater, parent)
            // The lambdas read the adapter's listener properties at click time, so listeners
            // assigned after the holder is created still take effect.
            ITEM_TYPE_RECOMMEND -> ProductDetailRecommendViewHolder(inflater, parent).apply {
                onMoreClickListener = { this@ProductContentAdapter.onMoreClickListener() }
                onProductClickListener = { this@ProductContentAdapter.onProductClickListener(it) }
            }

            ITEM_TYPE_DIVIDER -> ItemDivider(inflater, parent)
            ITEM_TYPE_EVALUATE -> ItemEvaluate(inflater, parent)
            else -> error("")
        }
    }

    override fun getItemCount(): Int = contents.size

    // Returns -1 when no item has that type.
    private fun getTypeFirstPosition(type: ProductContentType): Int {
        return contents.indexOfFirst { it.type == type }
    }

    // Divider and DetailTitle rows need no binding. An Information row with a null product is left
    // as inflated.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = peek(position)
        if (content is UiItemModel.Image) {
            (holder as ProductDetailImageViewHolder).setImage(content.image)
        } else if (content is UiItemModel.Information) {
            content.product?.let {
                (holder as ItemInformation).update(it, content.address)
            }
        } else if (content is UiItemModel.Recommend) {
            (holder as ProductDetailRecommendViewHolder).setRecommends(content.products)
        } else if (content is UiItemModel.Evaluate) {
            (holder as ItemEvaluate).setData(content)
        }
    }

    // Throws for a position outside the list. Callers must pass a position within getItemCount.
    fun peek(position: Int): UiItemModel {
        return contents[position]
    }

    // The when must cover every UiItemModel case. Its codes must match the branches in
    // onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        return when (peek(position)) {
            UiItemModel.DetailTitle -> ITEM_TYPE_DETAIL_TITLE
            is UiItemModel.Evaluate -> ITEM_TYPE_EVALUATE
            is UiItemModel.Image -> ITEM_TYPE_IMAGE
            is UiItemModel.Information -> ITEM_TYPE_INFORMATION
            is UiItemModel.Divider -> ITEM_TYPE_DIVIDER
            is UiItemModel.Recommend -> ITEM_TYPE_RECOMMEND
        }
    }

    // Scrolls only when the position is greater than 0, so a missing type (-1) or the top row
    // causes no scroll. Before attachment, recyclerView is null and nothing happens. The raw
    // position is returned either way.
    fun scrollToType(type: ProductContentType): Int {
        val position = getTypeFirstPosition(type)
        if (position > 0) {
            scroller?.targetPosition = position
            recyclerView?.layoutManager?.startSmoothScroll(scroller)
        }
        return position
    }

    private var recyclerView: RecyclerView? = null
    private var scroller: LinearSmoothScroller? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // One scroller is reused for every scrollToType call. SNAP_TO_START lines the target item
        // up with the start edge instead of scrolling just far enough to show it.
        scroller = object : LinearSmoothScroller(recyclerView.context) {
            @SuppressLint("RtlHardcoded")
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            @SuppressLint("RtlHardcoded")
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

        }
    }

    // Clears both references so the adapter keeps nothing from a RecyclerView it no longer serves.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        scroller = null
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class ItemEvaluate(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemProductDetailEvaluateBinding>(
            ItemProductDetailEvaluateBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        /**
         * The click target opens the evaluates deep link for the product's barcode, passing
         * isBuyer as a query parameter. The title shows the count in parentheses.
         */
        fun setData(evaluate: UiItemModel.Evaluate) {
            binding.root.setOnClickListenerWithAuth {
                this@Fragment.findNavController()
                    .navigateDeepLink("app://kx.product/evaluates/${evaluate.product.barcode}?isBuyer=${evaluate.isBuyer}")
            }
            binding.title.text = "产品评价(${evaluate.count})"

            val productEvaluate = evaluate.evaluate

            binding.evaluateHeaderLayout.setup(
                productEvaluate,
                evaluate.isMine,
                false,
            )
        }
    }

    class ItemDivider(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemDetailDividerBinding>(ItemDetailDividerBinding.inflate(layoutInflater, parent, false))

    inner class ItemInformation(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemDetailInformationBinding>(ItemDetailInformationBinding.inflate(layoutInflater, parent, false)) {

        /**
         * The help icons do not depend on the product, so their listeners are set once per holder
         * rather than on every bind.
         */
        init {
            binding.damageHelp.setOnClickListener {
                DamageProductTips.show()
            }

            binding.temporaryHelp.setOnClickListener {
                TemporaryProductTips.show()
            }

            binding.depositHelp.setOnClickListener {
                DepositProductTips.show()
            }

            binding.securityDepositHelp.setOnClickListener {
                SecurityDepositProductTips.show()
            }
        }

        /**
         * Rebinds every field from the product. Click listeners are reassigned on each bind and
         * replace the previous ones.
         */
        fun update(product: Product, address: String) = binding.run {
            val price = product.price
            this.price.text = price.string(true, 0.75f)
            unit.text = "/" + product.specificationsUnit
            // Remaining shelf life is shown only for temporary products.
            if (product.isTemporary) {
                remainingShelfLife.visibility = View.VISIBLE
            } else {
                remainingShelfLife.visibility = View.GONE
            }
            if (remainingShelfLife.visibility == View.VISIBLE) {
                // A positive remainDays fills the format string, so 5 shows a five-day message. A
                // zero, negative or null value shows the expired text.
                remainingShelfLife.text = product.remainDays?.let { remainDays ->
                    if (remainDays > 0) {
                        getString(kx.common.R.string.shelf_life_remaining_format, remainDays)
                    } else {
                        getString(kx.common.R.string.product_expired)
                    }
                } ?: getString(kx.common.R.string.product_expired)
            }
            name.text = product.name
            productSpecification.text = product.specifications
            // Origin comes from the first two address entries with the province and city suffixes
            // stripped. For example, ["广东省", "深圳市"] gives "发货地·广东深圳". Missing entries become empty
            // strings.
            val from = product.address.firstOrNull()?.removeSuffix("省").orEmpty()
            val fromCity = product.address.getOrNull(1)?.removeSuffix("市").orEmpty()
            logistics.text = "发货地·$from$fromCity"
            receivingAddress.text = "配送至：${address}"

            pickReceivingAddress.setOnClickListener {
                onPickAddressClickListener()
            }

            productStatusButton.setOnClickListener {
                onStateClickListener()
            }

            // The when covers both DeliveryType values, so it needs no else branch.
            this.deliveryMethod.text = getString(kx.common.R.string.delivery_method2) + "·" + when (product.deliveryType) {
                DeliveryType.SelfLifting -> getString(kx.common.R.string.self_lifting)
                DeliveryType.ToShore -> getString(kx.common.R.string.to_shore)
            }
            inventory.text = "${product.inventory}${product.specificationsUnit}"
            this.moq.text = "${product.moq}${product.specificationsUnit}"
            damageStatus.setText(
                if (product.isDamage) {
                    kx.common.R.string.is_damage
                } else {
                    kx.common.R.string.no_damage
                }
            )
            // With a deposit, the amount is shown and falls back to Amount.ZERO when the value is
            // null. Without one, the info hint is shown instead.
            if (product.isDeposit) {
                depositStatus.setText(kx.common.R.string.has_deposit)
                depositInfo.visibility = View.GONE
                depositValue.visibility = View.VISIBLE
                depositValue.text = (product.deposit ?: Amount.ZERO).string(true, 0.75f)
            } else {
                depositStatus.setText(kx.common.R.string.no_deposit)
                depositInfo.visibility = View.VISIBLE
                depositValue.visibility = View.GONE
            }
            // Same pattern as the deposit rows, applied to the security deposit fields.
            if (product.isSecurityDeposit) {
                securityDepositStatus.setText(kx.common.R.string.has_security_deposit)
                securityDepositInfo.visibility = View.GONE
                securityDepositValue.visibility = View.VISIBLE
                securityDepositValue.text = (product.securityDeposit ?: Amount.ZERO).string(true, 0.75f)
            } else {
                securityDepositStatus.setText(kx.common.R.string.no_security_deposit)
                securityDepositInfo.visibility = View.VISIBLE
                securityDepositValue.visibility = View.GONE
            }
            if (product.isTemporary) {
                temporaryStatus.setText(kx.common.R.string.temporary_source)
            } else {
                temporaryStatus.setText(kx.common.R.string.non_temporary_source)
            }
            shelfLifeValue.text = "${product.expiryMonth}个月"
            // The date text is written only when productionDate is present.
            product.productionDate?.let {
                productDateValue.text = productionDateFormat.format(it)
            }
            // The remark value, icon, label and divider5 are shown or hidden together, depending
            // on whether the description is non-empty.
            if (product.description.isNullOrEmpty().not()) {
                productRemarkValue.text = product.description
                productRemarkValue.visibility = View.VISIBLE
                productRemarkIcon.visibility = View.VISIBLE
                productRemarkLabel.visibility = View.VISIBLE
                divider5.visibility = View.VISIBLE
            } else {
                productRemarkValue.visibility = View.GONE
                productRemarkIcon.visibility = View.GONE
                productRemarkLabel.visibility = View.GONE
                divider5.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * One formatter is shared by all holders. The pattern gives four-digit year, then month,
         * then day, separated by dots.
         */
        private val productionDateFormat = SimpleDateFormat("yyyy.MM.dd")
        /**
         * View type codes only need to be distinct from each other.
         */
        private const val ITEM_TYPE_DETAIL_TITLE = 1
        private const val ITEM_TYPE_IMAGE = 2
        private const val ITEM_TYPE_INFORMATION = 3
        private const val ITEM_TYPE_EVALUATE = 4
        private const val ITEM_TYPE_RECOMMEND = 5
        private const val ITEM_TYPE_DIVIDER = 6
    }
}
