/*
 * Defines the rows of the recommendation list: a product or a keyed end marker. It also supplies a
 * DiffUtil callback so list updates match rows across snapshots.
 */
package kx.feature.product.recommend

import androidx.recyclerview.widget.DiffUtil

sealed interface RecommendUiModel {

    data class Product(
        val value: kx.model.Product,
    ) : RecommendUiModel

    data class NoMore(
        val key: String
    ) : RecommendUiModel

    object Diff : DiffUtil.ItemCallback<RecommendUiModel>() {

        override fun areItemsTheSame(oldItem: RecommendUiModel, newItem: RecommendUiModel): Boolean {
            // Products match by barcode and markers by key. A row of one kind never matches a row
            // of the other kind, because the as? cast gives null.
            return when (oldItem) {
                is Product -> (newItem as? Product)?.value?.barcode == oldItem.value.barcode
                is NoMore -> (newItem as? NoMore)?.key == oldItem.key
            }
        }

        override fun areContentsTheSame(
            oldItem: RecommendUiModel,
            newItem: RecommendUiModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    companion object {

        /**
         * Lets callers build a row as RecommendUiModel(product), as both collectors do.
         */
        operator fun invoke(product: kx.model.Product): RecommendUiModel =
            Product(product)

    }

}
