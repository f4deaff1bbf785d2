/*
 * Backs the evaluation result screen. Navigation arguments read from the saved state pick a buyer
 * or seller mode, and that flag drives every data source below. Two flows start eagerly in
 * viewModelScope: one loads an evaluation count and the other loads received orders. The received
 * orders are replayed into the paging pipeline, where a non-empty list becomes an extra entry at
 * the top of the recommendation list. Toggling a merchant favourite only launches a repository
 * call.
 */
package kx.feature.order.evaluate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kx.data.evaluate.EvaluateRepository
import kx.data.merchant.MerchantRepository
import kx.data.order.OrderRepository
import kx.data.product.ProductRepository
import kx.model.Merchant
import kx.model.Order
import kx.model.OrderState

class EvaluateResultViewModel @Inject constructor(
    private val evaluateRepository: EvaluateRepository,
    private val orderRepository: OrderRepository,
    internal val merchantRepository: MerchantRepository,
    productRepository: ProductRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Generated args read from the SavedStateHandle, so isBuyer, orderNo and product come back
     * after the process is recreated.
     */
    val args = EvaluateResultFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val isBuyer = args.isBuyer
    private val orderNo = args.orderNo
    private val productBarcode = args.product

    /**
     * Starts at 0 and is replaced by a single repository result; Eagerly starts the request when
     * the ViewModel is built, before any screen collects.
     */
    val evaluateCount: StateFlow<Int> = flow {
        val count =
            if (isBuyer.not()) evaluateRepository.sellerEvaluateCount()
            else evaluateRepository.buyerEvaluateCount()
        emit(count)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * replay = 1 keeps the single emitted order list, so the combine in items still receives it
     * even though loading started before items was collected.
     */
    private val mores: SharedFlow<List<Order>> = flow {
        val orders =
            if (isBuyer.not()) orderRepository.sellerOrders(6, intArrayOf(OrderState.RECEIVED))
            else orderRepository.buyerOrders(2, intArrayOf(OrderState.RECEIVED))
        emit(orders)
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)


    /**
     * Buyers get products similar to the barcode and sellers get merchants from browsers(orderNo);
     * the branch is fixed at construction because isBuyer never changes. cachedIn keeps the
     * transformed pages in viewModelScope.
     */
    val items: Flow<PagingData<EvaluateResultUiItem>> = (
            if (isBuyer) {
                productRepository.similarPager(productBarcode).map {
                    it.map {
                        EvaluateResultUiItem.RecommendProduct(it.first, it.second)
                    }.insertSeparators { before, after ->
                        if (before == null && after != null) {
                            EvaluateResultUiItem.Title("可能还想买")
                        } else null
                    }

                }.combine(mores) { data, orders ->
                    if (orders.isNotEmpty()) {
                        // This runs on pages that already hold the title, so a before of null
                        // means the slot above the title. The list then reads MoreProduct, title,
                        // products.
                        data.insertSeparators { before, _ ->
                            if (before == null) EvaluateResultUiItem.MoreProduct(orders) else null
                        }
                    } else {
                        // With no received orders, the pages pass through without the extra
                        // header.
                        data
                    }
                }
            } else {
                merchantRepository.browsers(orderNo).map {
                    it.map {
                        EvaluateResultUiItem.RecommendMerchant(it)
                    }.insertSeparators { before, after ->
                        if (before == null && after != null) {
                            EvaluateResultUiItem.Title("TA最近也在看")
                        } else null
                    }

                }.combine(mores) { data, orders ->
                    if (orders.isNotEmpty()) {
                        // Same ordering as the buyer branch: MoreUser lands above the merchant
                        // title.
                        data.insertSeparators { before, _ ->
                            if (before == null) EvaluateResultUiItem.MoreUser(orders) else null
                        }
                    } else {
                        data
                    }
                }
            }

            ).cachedIn(viewModelScope)

    /**
     * Picks the call from the isMyFavor flag passed in; the Merchant object itself is not modified
     * here.
     */
    fun toggleMerchantFav(merchant: Merchant) {
        viewModelScope.launch {
            if (merchant.isMyFavor) {
                merchantRepository.cancelFavorite(merchant.customerId)
            } else {
                merchantRepository.favorite(merchant.customerId)
            }
        }
    }

}
