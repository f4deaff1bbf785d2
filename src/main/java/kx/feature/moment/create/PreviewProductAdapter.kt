/*
 * Displays a list of moment products as preview tiles, plus a trailing "add" tile while fewer than
 * maxNum products are present. Item count and view type are both derived from the current data
 * size, so the add tile only ever sits after the last product. Add tiles forward clicks to
 * onAddItemClick. Product tiles show image, name, an optional shelf-life label and a price, and
 * forward delete taps to onItemDelete.
 */
package kx.feature.moment.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import kx.common.R
import kx.feature.moment.databinding.ItemProductAddBinding
import kx.feature.moment.databinding.ItemProductAddMiniBinding
import kx.feature.moment.databinding.ItemProductMiniBinding
import kx.model.MomentProduct
import kx.model.MomentType
import kx.ui.BindingViewHolder

class PreviewProductAdapter(private val maxNum: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list rebinds every row, because there is no per-item diffing.
     */
    var data: List<MomentProduct> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onAddItemClick: () -> Unit = {}
    var onItemDelete: (MomentProduct) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The compact add tile is used only when the list is empty, where it is the sole row.
            VIEW_TYPE_ADD_MINI -> AddImageMiniViewHolder(inflater, parent).also { holder ->
                holder.binding.root.setOnClickListener { onAddItemClick() }
            }
            VIEW_TYPE_ADD -> AddImageViewHolder(inflater, parent).also { holder ->
                holder.binding.root.setOnClickListener { onAddItemClick() }
            }
            // Both product view types use the same holder; bind handles the expiration label by
            // checking the product type.
            VIEW_TYPE_PRODUCT, VIEW_TYPE_PRODUCT_EXPIRATION -> {
                ProductViewHolder(inflater, parent)
            }
            else -> error("")
        }
    }

    /**
     * With maxNum 3: an empty list gives 1 row, 2 products give 3 rows (one add tile), and 3 or
     * more products give exactly data.size rows with no add tile.
     */
    override fun getItemCount(): Int {
        return when {
            data.isNotEmpty() -> if (data.size < maxNum) {
                data.size + 1
            } else {
                data.size
            }
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Add tiles need no binding. Product positions equal data indexes because the add tile
        // always comes last.
        if (holder is ProductViewHolder) holder.bind(data[position])
    }

    /**
     * The branches must mirror getItemCount; otherwise the add tile's position would be looked up
     * in data and go out of bounds.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data.isEmpty() -> {
                VIEW_TYPE_ADD_MINI
            }
            data.size < maxNum -> {
                if (position < data.size) {
                    getDataViewType(position)
                } else {
                    VIEW_TYPE_ADD
                }
            }
            else -> {
                getDataViewType(position)
            }
        }
    }

    /**
     * The exhaustive when over MomentType means a new enum value won't compile until it gets a
     * view type here.
     */
    private fun getDataViewType(position: Int): Int {
        return when (data[position].type) {
            MomentType.PRODUCT_INVESTMENT,
            MomentType.PRODUCT_SALE,
            MomentType.PRODUCT_SEEK,
            -> VIEW_TYPE_PRODUCT

            MomentType.PRODUCT_EXPIRATION -> VIEW_TYPE_PRODUCT_EXPIRATION
        }
    }

    class AddImageMiniViewHolder(layoutInflater: LayoutInflater, group: ViewGroup) : BindingViewHolder<ItemProductAddMiniBinding>(
        ItemProductAddMiniBinding.inflate(layoutInflater, group, false)
    )

    class AddImageViewHolder(layoutInflater: LayoutInflater, group: ViewGroup) : BindingViewHolder<ItemProductAddBinding>(
        ItemProductAddBinding.inflate(layoutInflater, group, false)
    )

    inner class ProductViewHolder(layoutInflater: LayoutInflater, group: ViewGroup) : BindingViewHolder<ItemProductMiniBinding>(
        ItemProductMiniBinding.inflate(layoutInflater, group, false)
    ) {

        fun bind(product: MomentProduct) {

            // The listener captures the product bound at this moment, so a recycled holder reports
            // its current item.
            binding.delete.setOnClickListener { onItemDelete(product) }

            binding.image.apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(product.image?.firstOrNull())
                        .target(this)
                        .build()
                )
            }

            binding.name.text = product.name

            if (product.type == MomentType.PRODUCT_EXPIRATION) {
                binding.expirationLabel.visibility = View.VISIBLE
                binding.expirationLabel.text = binding.root.context.getString(
                    R.string.shelf_life_remaining_format, product.otherInfo?.remainDays ?: 0
                )
            } else {
                binding.expirationLabel.visibility = View.GONE
            }

            // When deliveryPlace is true, the currency mark is hidden and the price reads as
            // negotiable, regardless of type.
            if (product.deliveryPlace) {
                binding.rmb.visibility = View.GONE
                binding.price.setText(R.string.price_negotiable)
            } else {
                binding.rmb.visibility = View.VISIBLE
                when (product.type) {
                    MomentType.PRODUCT_INVESTMENT -> {
                        binding.price.text =
                            "${product.otherInfo?.minPrice?.string() ?: "--"} ~ ${product.otherInfo?.maxPrice?.string() ?: "--"}"
                    }
                    MomentType.PRODUCT_SALE -> {
                        // A null goodsPrice sets the text to null, clearing any price left from a
                        // recycled row.
                        binding.price.text = product.otherInfo?.goodsPrice?.string()
                    }
                    MomentType.PRODUCT_SEEK -> {
                        binding.price.text = product.otherInfo?.goodsPrice?.string()
                    }
                    MomentType.PRODUCT_EXPIRATION -> {
                        binding.price.text = product.otherInfo?.goodsPrice?.string()
                    }
                }
            }

        }

    }

    companion object {
        private const val VIEW_TYPE_ADD_MINI = 0
        private const val VIEW_TYPE_ADD = 1
        private const val VIEW_TYPE_PRODUCT = 2
        private const val VIEW_TYPE_PRODUCT_EXPIRATION = 3
    }

}
