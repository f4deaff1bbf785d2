/*
 * Supplies a RecyclerView with one investment product's content: an information block, a divider,
 * a detail title, then the product's images. Assigning product rebuilds the contents list and
 * redraws the whole list. getItemViewType maps each ItemUiModel to a type constant,
 * onCreateViewHolder turns that constant into a holder, and onBindViewHolder fills only the
 * information and image holders. The information holder is an inner class so its button can reach
 * the fragment to show area tips.
 */
package kx.feature.invest.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kx.common.R
import kx.common.SmallRmbPriceRangeFormat1
import kx.common.getString
import kx.feature.invest.databinding.ItemDetailDividerBinding
import kx.feature.invest.databinding.ItemInvestDetailInformationBinding
import kx.items.ProductDetailImageViewHolder
import kx.items.ProductDetailTitleViewHolder
import kx.model.InvestProduct
import kx.tips.InvestAreasTips
import kx.ui.BindingViewHolder

internal class InvestContentAdapter(private val fragment: Fragment) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Created from the parent's context on the first onCreateViewHolder call, then reused for every
   * later holder.
   */
  private var layoutInflater: LayoutInflater? = null

  var product: InvestProduct? = null
    set(value) {
      // Assigning an equal product skips the rebuild, and assigning null leaves the current
      // contents as they are.
      if (value != field) {
        field = value
        if (value != null) {
          updateContents(value)
        }
      }
    }

  /**
   * product is still null while this runs, so the initial information item carries null and binds
   * nothing until a product is assigned.
   */
  private val contents = mutableListOf<ItemUiModel>(
    ItemUiModel.Information(product),
    ItemUiModel.Divider,
    ItemUiModel.DetailTitle,
  )

  private fun updateContents(product: InvestProduct) {
    // The information item is replaced at its existing index to keep its place ahead of the
    // divider and title; if none exists, it is inserted at the top.
    val index = contents.indexOfFirst { it is ItemUiModel.Information }
    if (index >= 0) {
      contents.removeAt(index)
      contents.add(index, ItemUiModel.Information(product))
    } else {
      contents.add(0, ItemUiModel.Information(product))
    }

    // Old images are removed first so that repeated assignments don't pile up image rows.
    contents.removeIf { it is ItemUiModel.Image }
    var images = product.images
    // When there is more than one image the first is dropped, so [a, b, c] appends b and c, while
    // a lone [a] is kept.
    if (images.size > 1) {
      images = images.toMutableList().apply { removeFirst() }
    }

    images.forEach {
      contents.add(ItemUiModel.Image(it))
    }

    // A full refresh is used because both the item count and the item positions can change.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
      layoutInflater = it
    }

    return when (viewType) {
      ITEM_TYPE_INFORMATION -> ItemInformationViewHolder(inflater, parent)
      ITEM_TYPE_DETAIL_TITLE -> ProductDetailTitleViewHolder(inflater, parent)
      ITEM_TYPE_IMAGE -> ProductDetailImageViewHolder(inflater, parent)
      ITEM_TYPE_DIVIDER -> ItemDivider(inflater, parent)
      else -> error("")
    }
  }

  override fun getItemCount() = contents.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts depend on getItemViewType having chosen the holder from this same entry; divider
    // and title rows have nothing to bind.
    when (val item = contents[position]) {
      is ItemUiModel.Information -> {
        item.product?.let { (holder as ItemInformationViewHolder).setData(it) }
      }

      is ItemUiModel.Image -> {
        val viewHolder = holder as ProductDetailImageViewHolder
        viewHolder.setImage(item.image)
      }

      else -> {}
    }
  }

  override fun getItemViewType(position: Int): Int {
    // This when has no else branch, so adding an ItemUiModel subtype requires a new case here.
    return when (contents[position]) {
      is ItemUiModel.DetailTitle -> ITEM_TYPE_DETAIL_TITLE
      is ItemUiModel.Divider -> ITEM_TYPE_DIVIDER
      is ItemUiModel.Image -> ITEM_TYPE_IMAGE
      is ItemUiModel.Information -> ITEM_TYPE_INFORMATION
    }
  }

  class ItemDivider(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemDetailDividerBinding>(
      ItemDetailDividerBinding.inflate(layoutInflater, parent, false)
    )

  companion object {
    /**
     * The constants must stay distinct, because each one selects a different holder in
     * onCreateViewHolder.
     */
    private const val ITEM_TYPE_DETAIL_TITLE = 1
    private const val ITEM_TYPE_IMAGE = 2
    private const val ITEM_TYPE_INFORMATION = 3
    private const val ITEM_TYPE_DIVIDER = 4
  }

  inner class ItemInformationViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemInvestDetailInformationBinding>(
      ItemInvestDetailInformationBinding.inflate(layoutInflater, parent, false)
    ) {

    fun setData(product: InvestProduct) = with(binding) {
      // The listener captures the product passed to this call, so rebinding replaces it with the
      // new product's areas.
      areaDetailButton.setOnClickListener {
        val areas = product.areas.map { it.name }
        // Runs with the adapter's fragment as the receiver when showing the area names.
        with(this@InvestContentAdapter.fragment) { InvestAreasTips.show(areas) }
      }
      // A null price shows the negotiable text instead of a formatted range.
      price.text = product.price?.let { SmallRmbPriceRangeFormat1.format(it) }
        ?: getString(R.string.price_negotiable)

      name.text = product.name

      // Areas named A and B display as "A | B".
      investAreaValue.text = product.areas.joinToString(" | ") { it.name }
      investIntroductionValue.text = product.introduction
    }
  }
}
