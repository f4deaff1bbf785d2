/*
 * Defines the row kinds of the evaluation-result list, each giving PagingItem a primaryKey. Title
 * keys prefix the title text, products use the barcode and merchants the id, while both More rows
 * return fixed strings, so two rows of the same More kind share one key.
 */
package kx.feature.order.evaluate

import kx.common.PagingItem
import kx.model.Merchant
import kx.model.MerchantSimple
import kx.model.Order
import kx.model.Product

sealed interface EvaluateResultUiItem : PagingItem {

  data class Title(val title: String) : EvaluateResultUiItem {
    override val primaryKey: Any
      get() = "#Title$title"
  }

  data class RecommendProduct(
    val product: Product,
    val merchant: MerchantSimple
  ) : EvaluateResultUiItem {
    override val primaryKey: Any
      get() = product.barcode
  }

  data class RecommendMerchant(
    val merchant: Merchant
  ) : EvaluateResultUiItem {
    override val primaryKey: Any
      get() = merchant.id
  }

  data class MoreProduct(
    val orders: List<Order>
  ) : EvaluateResultUiItem {
    override val primaryKey: Any
      get() = "MoreProduct"
  }

  data class MoreUser(
    val orders: List<Order>
  ) : EvaluateResultUiItem {
    override val primaryKey: Any
      get() = "MoreUser"
  }
}
