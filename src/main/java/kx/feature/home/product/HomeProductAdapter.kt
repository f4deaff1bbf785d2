/*
 * Turns paged product UiModel items into rows for a staggered grid. viewType maps each item, or a
 * null slot, to an integer type, and the base adapter uses the delegate registered with that type
 * to create and bind the row. Each delegate's wrapper first converts the UiModel into that
 * delegate's own input. onCreateViewHolder then makes the no-more and empty rows full-width.
 */
package kx.feature.home.product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kx.common.setOnClickListener
import kx.items.EmptyViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductGridPlaceholder
import kx.items.ProductViewHolderDelegate
import kx.model.Product
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class HomeProductAdapter : BindingPagingAdapter<UiModel>() {

    companion object {
        private const val TYPE_NORMAL_STYLE1 = 1
        private const val TYPE_NORMAL_STYLE2 = 2
        private const val TYPE_NO_MORE = 3
        private const val TYPE_EMPTY = 4
        private const val TYPE_PLACEHOLDER = 100
    }

    /**
     * The property is read when a product is clicked, not when the delegates are built, so
     * assigning it later still takes effect. By default a click does nothing.
     */
    var onItemClickListener: (Product) -> Unit = {}

    /**
     * The two style delegates cast to Normal, which holds because viewType returns their types
     * only for Normal items.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiModel>> = listOf(
        ProductViewHolderDelegate.GridLarge(TYPE_NORMAL_STYLE1, true, "首页")
            .setAction { product ->
                setOnClickListener { onItemClickListener(product) }
            }
            .wrapper { it: UiModel -> (it as UiModel.Normal).product },
        ProductViewHolderDelegate.GridLarge(TYPE_NORMAL_STYLE2, false, "首页")
            .setAction { product ->
                setOnClickListener { onItemClickListener(product) }
            }
            .wrapper { it: UiModel -> (it as UiModel.Normal).product },
        NoMoreViewHolderDelegate(TYPE_NO_MORE)
            .wrapper { it: UiModel -> },
        EmptyViewHolderDelegate(TYPE_EMPTY)
            .wrapper { it: UiModel -> "暂时未找到相关内容" },
        ProductGridPlaceholder(TYPE_PLACEHOLDER)
            .wrapper { it: UiModel -> },
    )

    override fun UiModel?.viewType(): Int {
        return when (this) {
            is UiModel.Normal -> {
                // A negative odd hashCode gives a remainder of -1, so both odd remainders use
                // style 1 and the styles split evenly. A given barcode always gets the same style.
                when (product.barcode.hashCode() % 2) {
                    1, -1 -> TYPE_NORMAL_STYLE1
                    else -> TYPE_NORMAL_STYLE2
                }
            }

            UiModel.NoMore -> TYPE_NO_MORE
            UiModel.Empty -> TYPE_EMPTY
            // A null item gets the row from the placeholder delegate.
            null -> TYPE_PLACEHOLDER
        }
    }

    /**
     * No-more and empty rows span every column. The cast requires the RecyclerView to use a
     * StaggeredGridLayoutManager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            TYPE_NO_MORE, TYPE_EMPTY -> {
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
            }
        }
        return holder
    }
}
