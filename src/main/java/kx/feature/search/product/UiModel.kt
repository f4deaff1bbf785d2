/*
 * Defines the row variants of a paged product search list, each exposing the primaryKey that
 * PagingItem needs. Product rows key on barcode, while divider, empty and title rows key on a
 * caller-supplied string.
 */
package kx.feature.search.product

import kx.common.PagingItem
import kx.model.Product

sealed interface UiModel : PagingItem {
  data class Normal(val product: Product) : UiModel {
    override val primaryKey get() = product.barcode
  }
  data class Recommend(val product: Product) : UiModel {
    override val primaryKey get() = product.barcode
  }
  data class Divider(val key: String) : UiModel {
    override val primaryKey get() = key
  }
  data class ProductEmpty(val key: String) : UiModel {
    override val primaryKey get() = key
  }
  data class RecommendTitle(val key: String) : UiModel {
    override val primaryKey get() = key
  }
  data class RecommendEmptyTitle(val key: String) : UiModel {
    override val primaryKey get() = key
  }

  companion object {
    /**
     * Picks the row from isRecommend: true gives Recommend and false gives Normal, and both are
     * keyed by barcode.
     */
    operator fun invoke(product: Product): UiModel {
      return when {
        product.isRecommend -> Recommend(product)
        else -> Normal(product)
      }
    }
  }
}
