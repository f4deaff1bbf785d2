/*
 * Lets a paging adapter show each UiModel item as the current product, a similar product with its
 * store, a title, a no-more footer, an empty state or a loading placeholder. Each delegate has a
 * type number and a wrapper that casts the item to the data it binds. viewType picks that number
 * for each item.
 */
package kx.feature.product.similar

import kotlin.collections.listOf
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductLinearPlaceholder
import kx.items.ProductViewHolderDelegate
import kx.items.TitleSimpleViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class SimilarProductAdapter : BindingPagingAdapter<UiModel>() {

	companion object {
		private const val TYPE_CURRENT = 1
		private const val TYPE_SIMILAR = 2
		private const val TYPE_TITLE = 3
		private const val TYPE_NO_MORE = 4
		private const val TYPE_EMPTY = 5
		/**
		 * Used for null items, and kept well away from 1 to 5.
		 */
		private const val TYPE_PLACEHOLDER = 1000
	}

	// 定义控件绘制代理
	override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiModel>> {
		// Each literal here must equal the constant viewType returns for the same UiModel, because
		// each wrapper casts with as and a mismatch throws ClassCastException.
		return listOf(
			ProductViewHolderDelegate.Linear(
				1, "相似产品"
			).wrapper { current: UiModel ->
				(current as UiModel.Current).product
			},
			ProductViewHolderDelegate.WithStore(
				2, "相似产品"
			).wrapper { current: UiModel ->
				val similar = current as UiModel.Similar
				similar.product to similar.store
			},
			TitleSimpleViewHolderDelegate(
				3
			).wrapper { current: UiModel ->
				(current as UiModel.Title).title
			},
			NoMoreViewHolderDelegate(
				4
			).wrapper {

			},
			EmptyViewHolderDelegate2(
				5
			).wrapper { _ ->
				EmptyPlaceHolder("哎呦～暂时没找到相似产品")
			},
			ProductLinearPlaceholder(
				TYPE_PLACEHOLDER
			).wrapper {

			}
		)
	}

	override fun UiModel?.viewType(): Int {
		return when (this) {
			is UiModel.Current -> TYPE_CURRENT
			is UiModel.Similar -> TYPE_SIMILAR
			is UiModel.Title -> TYPE_TITLE
			// These two are matched by equality, not by an is check.
			UiModel.NoMore -> TYPE_NO_MORE
			UiModel.Empty -> TYPE_EMPTY
			null -> TYPE_PLACEHOLDER
		}
	}

}
