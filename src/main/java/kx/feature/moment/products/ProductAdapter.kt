/*
 * Shows paged product rows in a RecyclerView, either as a checkbox list capped at maxNum
 * selections or as a plain list whose taps go to onItemClickListener, with a placeholder row for
 * other items. getItemViewType picks the holder kind, onCreateViewHolder builds it and
 * onBindViewHolder fills it. All holders share the selection set _choice, exposed read-only as
 * choice. Changing enableMultipleChoice or calling resetChoice rebinds every row so checkboxes and
 * click handlers match the new state.
 */
package kx.feature.moment.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import kx.feature.moment.databinding.ItemProductBinding
import kx.items.EmptyPlaceHolder
import kx.items.EmptySimpleViewHolder
import kx.model.MomentProduct
import kx.model.MomentType
import kx.ui.BindingViewHolder
import kx.ui.PagingItemDiff
import kx.ui.coil.enableScaleSize

internal class ProductAdapter(private val maxNum: Int) : PagingDataAdapter<UiItemModel, RecyclerView.ViewHolder>(PagingItemDiff()) {

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_EMPTY = 2

    }

    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private var _inflater: LayoutInflater? = null

    /**
     * A HashSet, so products that are equal count as one choice.
     */
    private val _choice = HashSet<MomentProduct>()

    /**
     * The same set instance, so callers see later selection changes.
     */
    val choice: Set<MomentProduct> = _choice

    /**
     * Each bind reads this flag for checkbox visibility and click behaviour, so changing it
     * rebinds all rows.
     */
    var enableMultipleChoice: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Called only while multiple choice is off.
     */
    var onItemClickListener: (item: MomentProduct) -> Unit = {}

    inner class ProductViewHolder(layoutInflater: LayoutInflater, group: ViewGroup) :
        BindingViewHolder<ItemProductBinding>(ItemProductBinding.inflate(layoutInflater, group, false)) {
        fun bind(data: MomentProduct) {
            val image: ImageView = binding.image
            val loader = Coil.imageLoader(image.context)
            // The first image is used; the request gets null data when the image list is null or
            // empty.
            val builder = ImageRequest.Builder(image.context)
                .data(data.image?.firstOrNull())
                .target(image)
            builder.enableScaleSize()
            loader.enqueue(builder.build())
            binding.name.text = data.name
            if (data.type == MomentType.PRODUCT_EXPIRATION) {
                binding.expirationLabel.visibility = View.VISIBLE
                // A missing otherInfo or remainDays shows as 0 days.
                binding.expirationLabel.text = binding.root.context.getString(
                    kx.common.R.string.shelf_life_remaining_format,
                    data.otherInfo?.remainDays ?: 0
                )
            } else {
                binding.expirationLabel.visibility = View.GONE
            }
            // Negotiable items show the negotiable label in the currency slot and an empty price.
            if (data.deliveryPlace) {
                binding.rmb.setText(kx.common.R.string.price_negotiable)
                binding.price.text = ""
            } else {
                binding.rmb.text = "\uFFE5"

                // Types not listed here do not set the price text.
                when (data.type) {
                    MomentType.PRODUCT_EXPIRATION -> {
                        binding.price.text = data.otherInfo?.goodsPrice?.string()
                    }

                    MomentType.PRODUCT_INVESTMENT -> {
                        // Missing bounds show as "--", so a min of 10 with no max reads "10 ~ --".
                        val minPrice = data.otherInfo?.minPrice?.string() ?: "--"
                        val maxPrice = data.otherInfo?.maxPrice?.string() ?: "--"
                        binding.price.text = "$minPrice ~ $maxPrice"
                    }

                    MomentType.PRODUCT_SALE -> {
                        binding.price.text = data.otherInfo?.goodsPrice?.string()
                    }

                    MomentType.PRODUCT_SEEK -> {
                        binding.price.text = data.otherInfo?.goodsPrice?.string()
                    }

                    else -> {
                    }
                }
            }

            binding.selected.visibility = if (enableMultipleChoice) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (enableMultipleChoice) {
                binding.content.setOnClickListener {
                    // The tap toggles the checkbox. Selecting is refused with a toast once maxNum
                    // items are chosen, while unselecting is always allowed. For example, with
                    // maxNum 3 and 3 chosen, tapping an unchecked row shows the toast, and tapping
                    // a checked row unchecks it.
                    val bool = !binding.selected.isChecked
                    if (bool && _choice.size >= maxNum) {
                        Toast.makeText(it.context, "最多能选择${maxNum}个", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // This triggers the change listener below, which updates _choice.
                    binding.selected.isChecked = bool
                }
                // Detach the listener of a recycled holder so it doesn't change the previous item's choice
                binding.selected.setOnCheckedChangeListener(null)
                // The checkbox state is restored from the shared set before the listener is
                // attached, so restoring it does not add or remove anything.
                binding.selected.isChecked = _choice.contains(data)
                binding.selected.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        _choice.add(data)
                    } else {
                        _choice.remove(data)
                    }
                }
            } else {
                // Without multiple choice, a tap hands the product to the caller.
                binding.content.setOnClickListener {
                    onItemClickListener.invoke(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = _inflater ?: LayoutInflater.from(parent.context).also { _inflater = it }
        return when (viewType) {
            TYPE_NORMAL -> ProductViewHolder(layoutInflater, parent)
            TYPE_EMPTY -> EmptySimpleViewHolder(layoutInflater, parent)
            else -> error("not support $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as an unloaded placeholder, leaves the row unbound.
        val item = getItem(position) ?: return
        if (item is UiItemModel.Normal) {
            (holder as ProductViewHolder).bind(item.product)
        } else if (item is UiItemModel.Empty){
            (holder as EmptySimpleViewHolder).setData(
                EmptyPlaceHolder(title = "哎呦～没找到你要找的产品", subtitle = "换个产品搜搜看嘛～")
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering a page load, and anything that is not Normal,
        // including null, gets the empty holder.
        val item = peek(position)
        val itemViewType = if (item is UiItemModel.Normal) {
            TYPE_NORMAL
        } else {
            TYPE_EMPTY
        }
        return itemViewType
    }

    fun resetChoice() {
        // The set is cleared before rebinding so every rebound checkbox reads an empty selection.
        _choice.clear()
        notifyDataSetChanged()
    }
}
