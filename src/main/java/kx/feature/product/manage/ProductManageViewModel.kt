/*
 * Provides two paged lists of the user's own products, one for the on-sale status and one for the
 * off-shelf status. Each list is turned into UI items, with an empty placeholder or a trailing end
 * marker added, and is cached in viewModelScope. Four suspend actions send edits to the repository
 * by barcode. Each passes the result through withMessageOnFailure with the message service and
 * returns whether the call succeeded.
 */
package kx.feature.product.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.common.Amount
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.product.ProductRepository
import kx.model.OwnProduct

@HiltViewModel
class ProductManageViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val messageService: MessageService
) : ViewModel() {

    /**
     * The status comes from ProductType, so this pager asks for status 0 and the off-shelf pager
     * asks for status 1.
     */
    val onSalePager: Flow<PagingData<UiItemModel>> =
        mapToUiModel(productRepository.ownProductWithEditPager(ProductType.OnSale.status), isOnSale = true)
    val offShelfPager: Flow<PagingData<UiItemModel>> =
        mapToUiModel(productRepository.ownProductWithEditPager(ProductType.OffShelf.status), isOnSale = false)

    private fun mapToUiModel(
        pager: Flow<PagingData<OwnProduct>>,
        isOnSale: Boolean
    ): Flow<PagingData<UiItemModel>> {
        // cachedIn comes after the mapping, so collectors share the already transformed pages
        // rather than rebuilding them.
        return pager.map {
            it.map { item -> UiItemModel.Normal(item) }
                // Empty placeholder for an empty list, "no more" marker after the last item
                .insertSeparators { before, after ->
                    when {
                        // A stream with no items gives a single Empty(isOnSale), while items A and
                        // B give A, B, NoMore.
                        before == null && after == null -> UiItemModel.Empty(isOnSale)
                        before != null && after == null -> UiItemModel.NoMore
                        else -> null
                    }
                }
        }.cachedIn(viewModelScope)
    }

    /**
     * Returns true only when the repository result is a success.
     */
    suspend fun delete(ownProduct: OwnProduct): Boolean {
        return productRepository.delete(ownProduct.barcode).withMessageOnFailure(messageService).isSuccess
    }

    suspend fun changeShelf(ownProduct: OwnProduct, isOn: Boolean): Boolean {
        return productRepository.changeShelf(ownProduct.barcode, isOn).withMessageOnFailure(messageService).isSuccess
    }

    suspend fun changeToTemporary(ownProduct: OwnProduct, remainDay: Int, price: Amount): Boolean {
        // The product's production date and expiry month are passed along unchanged with the new
        // remaining days and price.
        return productRepository.changeToTemporary(ownProduct.barcode, ownProduct.productionDate, ownProduct.expiryMonth, remainDay, price).withMessageOnFailure(messageService).isSuccess
    }

    suspend fun changePrice(ownProduct: OwnProduct, price: Amount): Boolean {
        return productRepository.changePrice(ownProduct.barcode, price).withMessageOnFailure(messageService).isSuccess
    }
}
