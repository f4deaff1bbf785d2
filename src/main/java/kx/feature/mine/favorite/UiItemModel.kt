/*
 * Defines the row types of a favorites paging list: wrapped invest, seek and product records, a
 * per-type empty placeholder row and a trailing no-more row. Each row's primaryKey gives the
 * paging layer a stable identity. The key carries a kind prefix, so records of different kinds
 * with equal ids never collide.
 */
package kx.feature.mine.favorite

import kx.common.PagingItem
import kx.items.EmptyPlaceHolder
import kx.model.InvestProduct
import kx.model.SeekProduct

sealed interface UiItemModel : PagingItem {

    /**
     * The factories declare UiItemModel as their return type, so mapped lists infer the sealed
     * interface rather than a single subclass.
     */
    companion object {
        fun createInvest(value: InvestProduct): UiItemModel {
            return Invest(value)
        }
        fun createSeek(value: SeekProduct): UiItemModel {
            return Seek(value)
        }
        fun createProduct(value: kx.model.Product): UiItemModel {
            return Product(value)
        }
    }

    data class Invest(val value: InvestProduct) : UiItemModel {
        override val primaryKey: Any
            get() = "Invest#${value.id}"
    }

    data class Seek(val value: SeekProduct) : UiItemModel {
        override val primaryKey: Any
            get() = "Seek#${value.id}"
    }

    /**
     * Keyed by barcode rather than an id, so barcode 123 gives the key product#123.
     */
    data class Product(val value: kx.model.Product) : UiItemModel {
        override val primaryKey: Any
            get() = "product#${value.barcode}"
    }

    /**
     * Keyed by the FavoriteType itself, so two empty rows of the same type share one key.
     */
    data class Empty(val type: FavoriteType) : UiItemModel {
        override val primaryKey: Any
            get() = type

        /**
         * Built on first access and then cached per instance. The when must cover every
         * FavoriteType, so a new type needs its own branch here.
         */
        val placeHolder: EmptyPlaceHolder by lazy {
            when (type) {
                FavoriteType.Product -> {
                    EmptyPlaceHolder(
                        title = "你还没有收藏的产品",
                        subtitle = "要不去快消货源转转吧～",
                        action = "立即前往",
                        deepLink = "app://kx.products"
                    )
                }

                FavoriteType.Invest -> {
                    EmptyPlaceHolder(
                        title = "你还没有收藏的招商",
                        subtitle = "要不去产品代理转转吧～",
                        action = "立即前往",
                        deepLink = "app://kx.product.invest"
                    )
                }

                FavoriteType.Seek -> {
                    EmptyPlaceHolder(
                        title = "你还没有收藏的求购",
                        subtitle = "要不去货源求购转转吧～",
                        action = "立即前往",
                        deepLink = "app://kx.product.seek"
                    )
                }
            }
        }
    }

    data object NoMore : UiItemModel {
        override val primaryKey: Any
            get() = this
        
        override fun toString(): String = "NoMore"
    }
}
