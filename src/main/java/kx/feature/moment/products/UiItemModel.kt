/*
 * Turns a paged stream of MomentProduct into UI list models and puts a single Empty placeholder in
 * place of a list with no products. Each model exposes a primaryKey, the product id for a product
 * row and the moment type for the placeholder.
 */
package kx.feature.moment.products

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.MomentProduct
import kx.model.MomentType

internal sealed interface UiItemModel : PagingItem {

  data class Empty(
    val type: MomentType
  ) : UiItemModel {
    override val primaryKey: Any
      get() = type
  }

  data class Normal(
    val product: MomentProduct
  ) : UiItemModel {
    override val primaryKey: Any
      get() = product.id
  }

  companion object {
    operator fun invoke(
      item: MomentProduct
    ): UiItemModel {
      return Normal(item)
    }

    fun transformer(data: PagingData<MomentProduct>, type: MomentType): PagingData<UiItemModel> {
      // Each product is wrapped through the invoke operator, which always yields Normal.
      return data.map { UiItemModel(it) }
          .insertSeparators { before, after ->
            when {
              // Both neighbours are null only when the paged data has no items, so an empty result
              // becomes one Empty(type) row and every non-empty result gets no separators.
              before == null && after == null -> Empty(type)
              else -> null
            }
          }
    }
  }
}
