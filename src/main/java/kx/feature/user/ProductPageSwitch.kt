package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.data.product.ProductFilter

class ProductPageSwitch constructor(
    private val model: UserIndexViewModel
) {

    suspend operator fun FlowCollector<PagingData<ProductUiItemModel>>.invoke(value: Int) {

        // value is used as merchantId, so only that user's products are paged and mapped.
        model.productRepository.productsPager(ProductFilter(
            merchantId = value
        ))
            .run(::ProductPageFlow)
            .let { emitAll(it) }

    }

}
