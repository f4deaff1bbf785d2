/*
 * Feeds a RecyclerView with seek product detail rows kept in a list of ItemUiModel. Setting
 * product rebuilds that list: the Information row is replaced where it stands, Image rows are
 * dropped and added again at the end, and then the whole list is redrawn. getItemViewType maps
 * each model to an int constant, onCreateViewHolder maps that constant to a holder, and
 * onBindViewHolder casts the holder back, so these three must stay in step. The fragment passed in
 * is the receiver used to show the area tip.
 */
package kx.feature.seek.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kx.common.R
import kx.common.getString
import kx.feature.seek.databinding.ItemDetailDividerBinding
import kx.feature.seek.databinding.ItemSeekDetailInformationBinding
import kx.items.ProductDetailImageViewHolder
import kx.items.ProductDetailTitleViewHolder
import kx.model.Area
import kx.model.SeekProduct
import kx.tips.SeekInformationTips
import kx.ui.BindingViewHolder

public class SeekContentAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Filled from the parent's context on the first onCreateViewHolder call and reused after that.
   */
  private var layoutInflater: LayoutInflater? = null

  /**
   * Before a product is set, the list is a placeholder Information row with no product, then a
   * divider and a title, and it has no image rows.
   */
  private val contents = mutableListOf<ItemUiModel>(ItemUiModel.Information(null),
      ItemUiModel.Divider, ItemUiModel.DetailTitle)

  public var product: SeekProduct? = null
    public set(value) {
      // An equal value skips the rebuild. Setting null stores null but leaves the current rows on
      // screen, because contents is not cleared.
      if (value != field) {
        field = value
        if (value != null) {
          this.updateContents(value)
        }
      }
    }

  private fun updateContents(product: SeekProduct): Unit {
    // In the starting list the Information row is at index 0, so it stays first; if it is missing,
    // a new one is put at the top.
    var informationIndex = this.contents.indexOfFirst { model -> model is ItemUiModel.Information
      }
    if (informationIndex >= 0) {
      this.contents.removeAt(informationIndex)
      this.contents.add(informationIndex, ItemUiModel.Information(product))
    } else {
      this.contents.add(0, ItemUiModel.Information(product))
    }
    // All old Image rows are removed before new ones are added, so repeated updates do not pile up
    // duplicates.
    this.contents.removeIf { children -> children is ItemUiModel.Image }
    var images = product.images
    // With several images, the first one is left out of the list
    if (images.size > 1) {
      images = images.toMutableList().also { it.removeFirst() }
    }
    images.forEach(fun (image: String) {
      this.contents.add(ItemUiModel.Image(image))
    }
    )
    // A full refresh is used because the number and positions of image rows can change between
    // products.
    this.notifyDataSetChanged()
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = this.layoutInflater ?: LayoutInflater.from(parent.context).also { result ->
      this.layoutInflater = result
    }
    return when (viewType) {
      ITEM_TYPE_DETAIL_TITLE -> {
        ProductDetailTitleViewHolder(inflater, parent)
      }
      ITEM_TYPE_IMAGE -> {
        ProductDetailImageViewHolder(inflater, parent)
      }
      ITEM_TYPE_INFORMATION -> {
        ItemInformationViewHolder(inflater, parent)
      }
      ITEM_TYPE_DIVIDER -> {
        ItemDivider(inflater, parent)
      }
      else -> {
        // Any view type other than the four constants throws IllegalStateException with an empty
        // message.
        error("")
      }
    }
  }

  public override fun getItemCount(): Int = this.contents.size

  public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val model = this.contents[position]
    if (model is ItemUiModel.Information) {
      // The placeholder row has no product, so its holder is left unbound; the divider and title
      // rows have nothing to bind.
      if (model.product != null) {
        (holder as ItemInformationViewHolder).setData(model.product)
      }
    } else if (model is ItemUiModel.Image) {
      (holder as ProductDetailImageViewHolder).setImage(model.image)
    }
  }

  public override fun getItemViewType(position: Int): Int {
    val model = this.contents[position]
    return when (model) {
      // This when must cover every ItemUiModel, because the interface is sealed, so adding a row
      // kind requires a branch here. The objects are matched by equality.
      ItemUiModel.Divider -> ITEM_TYPE_DIVIDER
      ItemUiModel.DetailTitle -> ITEM_TYPE_DETAIL_TITLE
      is ItemUiModel.Image -> ITEM_TYPE_IMAGE
      is ItemUiModel.Information -> ITEM_TYPE_INFORMATION
    }
  }

  public class ItemDivider(layoutInflater: LayoutInflater, parent: ViewGroup) : BindingViewHolder<ItemDetailDividerBinding>(ItemDetailDividerBinding.inflate(layoutInflater,
      parent, false))

  /**
   * Inner so that setData can reach the adapter's fragment when showing the tip.
   */
  public inner class ItemInformationViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
      BindingViewHolder<ItemSeekDetailInformationBinding>(ItemSeekDetailInformationBinding.inflate(layoutInflater,
      parent, false)) {
    public fun setData(product: SeekProduct): Unit {
      // The listener is replaced on every bind, so a recycled holder always shows the tip for the
      // product it currently holds.
      this.binding.areaDetailButton.setOnClickListener(fun (_: View) {
        with(fragment) { SeekInformationTips.show(product.quantity, product.areas.map(Area::name)) }
      }
      )
      // A null price falls back to the price_negotiable string.
      this.binding.price.text = product.price?.string(true, 0.75f) ?:
          this.binding.getString(R.string.price_negotiable)
      this.binding.name.text = product.name
      // Area names are joined with " | ", so areas named North and South show as "North | South".
      this.binding.areas.text = product.areas.joinToString(" | ", transform = Area::name)
      this.binding.buyingQuantity.text = product.quantity.toString()
      this.binding.productSpecification.text = product.specifications
    }
  }

  private companion object {
    private const val ITEM_TYPE_DETAIL_TITLE: Int = 1

    private const val ITEM_TYPE_IMAGE: Int = 2

    private const val ITEM_TYPE_INFORMATION: Int = 3

    private const val ITEM_TYPE_DIVIDER: Int = 4
  }
}
