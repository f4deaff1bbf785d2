/*
 * Holds the product filter as one state flow that the setters replace or copy single fields into.
 * After the auth stream reports an authorized state, each filter value is passed to
 * productRepository.productCount and the result is published on countStream. The drawer's open
 * flag is kept apart and does not affect the count.
 */
package kx.feature.product.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.AuthStateProvider
import kx.data.product.ProductRepository
import kx.data.system.AreaRepository
import kx.model.Area
import kx.model.DeliveryType
import kx.model.nationwide

class ProductsFilterViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val areaRepository: AreaRepository,
    private val authStateProvider: AuthStateProvider
) : ViewModel() {

  private val _filterStream = MutableStateFlow(FilterUiModel())
  val filterStream: StateFlow<FilterUiModel> = _filterStream.asStateFlow()

  private val _countStream = MutableStateFlow(0)
  val countStream: StateFlow<Int> = _countStream.asStateFlow()

  private val _drawerStateStream = MutableStateFlow(false)
  val drawerStateStream: StateFlow<Boolean> = _drawerStateStream.asStateFlow()

  init {
    // Once authorized, recount the matching products whenever the filter changes.
    viewModelScope.launch {
      // The filter StateFlow emits its current value on subscription, so a count runs straight
      // after authorization. Each new authorized emission restarts that subscription, and
      // collectLatest cancels an unfinished count when a newer filter arrives, so countStream ends
      // on the latest filter's count.
      authStateProvider.authStateStream
        .filter { it.isAuthorized }
        .transformLatest {
          emitAll(_filterStream)
        }
        .collectLatest { model ->
          _countStream.value = productRepository.productCount(model.toProductFilter())
        }
    }
  }

  fun setFilter(filter: FilterUiModel) {
    _filterStream.value = filter
  }

  fun setPriceRange(value: ClosedRange<Amount>?) {
    _filterStream.update { it.copy(priceRange = value) }
  }

  fun setDeliveryArea(value: Area) {
    _filterStream.update { it.copy(deliveryArea = value) }
  }

  /**
   * Returns the launched Job so a caller can wait for or cancel the province lookup, which
   * suspends outside the state update.
   */
  fun setDeliveryCityArea(code: Int): Job = viewModelScope.launch {
    _filterStream.let { stream ->
      var value = stream.value
      var area = areaRepository.getProvince(code)

      // Retry until the update is applied to the current value; unknown codes fall back to nationwide.
      while (!stream.compareAndSet(value, value.copy(deliveryArea = area ?: nationwide))) {
        // Another setter changed the filter while getProvince was suspended (for example,
        // setPriceRange). The loop re-reads and looks the province up again, so that change is
        // kept rather than overwritten by the stale copy.
        value = stream.value
        area = areaRepository.getProvince(code)
      }
    }
  }

  fun setReleaseTimeDistanceDay(value: Int?) {
    _filterStream.update { it.copy(releaseTimeDistanceDay = value) }
  }

  fun setIsTemporary(value: Boolean?) {
    _filterStream.update { it.copy(isTemporary = value) }
  }

  fun setHasDeposit(value: Boolean?) {
    _filterStream.update { it.copy(hasDeposit = value) }
  }

  fun setIsDamage(value: Boolean?) {
    _filterStream.update { it.copy(isDamage = value) }
  }

  fun setHasSecurityDeposit(value: Boolean?) {
    _filterStream.update { it.copy(hasSecurityDeposit = value) }
  }

  fun setDeliveryMethod(value: DeliveryType?) {
    _filterStream.update { it.copy(deliveryMethod = value) }
  }

  fun openDrawer() {
    _drawerStateStream.value = true
  }

  fun closeDrawer() {
    _drawerStateStream.value = false
  }
}
