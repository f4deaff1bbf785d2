/*
 * Models entries as a sealed set of three data classes that share id, images, name, favourite
 * flag, merchant, creation time and shelve flag, each adding its own price form. Because the
 * interface is sealed, a when over FootPrint can cover Product, Seek and Invest without an else
 * branch.
 */
package kx.model

import java.util.Date

import kx.common.Amount

sealed interface FootPrint {
    val id: Int
    val key: Any
    val images: List<String>
    val name: String
    val isFav: Boolean
    val merchantId: Int
    val createdTime: Date
    val shelve: Boolean

    data class Product(
        override val id: Int,
        val barcode: String,
        override val images: List<String>,
        override val name: String,
        override val isFav: Boolean,
        override val merchantId: Int,
        override val createdTime: Date,
        override val shelve: Boolean,
        val price: Amount
    ) : FootPrint {
        /**
         * Product is keyed by barcode rather than id, so two Products with different ids but the
         * same barcode get equal keys.
         */
        override val key: Any
            get() = barcode
    }

    data class Seek(
        override val id: Int,
        val productId: Int,
        override val images: List<String>,
        override val name: String,
        override val isFav: Boolean,
        override val merchantId: Int,
        override val createdTime: Date,
        override val shelve: Boolean,
        val price: Amount?
    ) : FootPrint {
        /**
         * Keyed by the boxed Int id, so a Seek and an Invest with equal ids have equal keys.
         */
        override val key: Any
            get() = id
    }

    /**
     * Invest's price is two Amounts or null as a whole.
     */
    data class Invest(
        override val id: Int,
        val productId: Int,
        override val images: List<String>,
        override val name: String,
        override val isFav: Boolean,
        override val merchantId: Int,
        override val createdTime: Date,
        override val shelve: Boolean,
        val price: Pair<Amount, Amount>?
    ) : FootPrint {
        override val key: Any
            get() = id
    }


}
