/*
 * Shows a user's products in a paged staggered grid. viewType assigns each item a view type, and
 * prepareViewHolderDelegates supplies a delegate for each type. onCreateViewHolder stretches the
 * end-of-list and empty rows across all columns.
 */
package kx.feature.user

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductGridPlaceholder
import kx.items.ProductViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class UserProductAdapter : BindingPagingAdapter<ProductUiItemModel>() {

  /**
   * Each delegate is tied to one companion type constant. The two grid delegates differ only in
   * their boolean flag, and both unwrap Normal items to their product value.
   */
  override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, ProductUiItemModel>> {
    return listOf(
      ProductViewHolderDelegate.Grid(
        TYPE_NORMAL_STYLE1,
        true,
        "个人主页"
      ).wrapper { (it as ProductUiItemModel.Normal).value },

      ProductViewHolderDelegate.Grid(
        TYPE_NORMAL_STYLE2,
        false,
        "个人主页"
      ).wrapper { (it as ProductUiItemModel.Normal).value },

      NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },

      EmptyViewHolderDelegate2(TYPE_EMPTY).wrapper { EmptyPlaceHolder("TA还没有发布过产品") },

      ProductGridPlaceholder(TYPE_PLACEHOLDER).wrapper { },
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return super.onCreateViewHolder(parent, viewType).also {
      if (viewType == TYPE_NO_MORE || viewType == TYPE_EMPTY) {
        // The cast requires a StaggeredGridLayoutManager; full span makes these rows cover every
        // column.
        val layoutParams = it.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
      }
    }
  }

  /**
   * Negative odd hashes give -1 from % 2, which still counts as non-zero; for example, -3 % 2 = -1
   * selects STYLE1.
   */
  override fun ProductUiItemModel?.viewType(): Int {
    return when (this) {
      // Products alternate between two grid styles based on the barcode hash
      is ProductUiItemModel.Normal -> if (value.barcode.hashCode() % 2 != 0) TYPE_NORMAL_STYLE1 else TYPE_NORMAL_STYLE2
      ProductUiItemModel.NoMore -> TYPE_NO_MORE
      ProductUiItemModel.Empty -> TYPE_EMPTY
      null -> TYPE_PLACEHOLDER
    }
  }

  companion object {
    private const val TYPE_PLACEHOLDER = 100
    private const val TYPE_EMPTY = 4
    private const val TYPE_NO_MORE = 3
    private const val TYPE_NORMAL_STYLE1 = 1
    private const val TYPE_NORMAL_STYLE2 = 2
  }
}
