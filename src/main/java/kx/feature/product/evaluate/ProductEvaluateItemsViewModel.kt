/*
 * Builds the paged list of product evaluations for this screen and reloads it whenever the filter
 * changes. The initial filter and anchor come from navigation arguments read out of the
 * SavedStateHandle. mergeFilter pushes a new filter, and flatMapLatest drops the previous page
 * stream in favour of the new one. Each page is combined with the current user, so that the user's
 * own evaluations and the anchored evaluation are flagged. An Empty item is added when the list
 * has no items.
 */
package kx.feature.product.evaluate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kx.common.minus
import kx.common.todayStartDate
import kx.data.evaluate.EvaluateFilter
import kx.data.evaluate.EvaluateRepository
import kx.data.user.UserRepository
import kx.model.ProductEvaluate

@HiltViewModel
class ProductEvaluateItemsViewModel @Inject constructor(
    internal val evaluateRepository: EvaluateRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private var isAnchorLoaded = false
    val args: ProductEvaluateItemsFragmentArgs = ProductEvaluateItemsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val filterStream = MutableStateFlow(args.filter)
    val pager = filterStream.flatMapLatest {
        val anchor =
            if (isAnchorLoaded) null else args.anchor.also { isAnchorLoaded = true }
        evaluateRepository.evaluates(it.copy(anchor = anchor))
    }.combine(userRepository.userStream) { evaluates, user ->
        evaluates.map {
            ProductEvaluateUiItem.Normal(
                it,
                isYourself = user?.id == it.user.id,
                isAnchor = it.id == args.anchor
            )
        }.insertSeparators { before, after ->
            if (before == null && after == null) ProductEvaluateUiItem.Empty else null
        }
    }.cachedIn(viewModelScope)

    fun mergeFilter(filter: ProductEvaluateFilterUiState) {
        // Merges onto the original args filter rather than the current value, so each call sets
        // replied, score and startTime from scratch instead of stacking on earlier calls.
        filterStream.value = args.filter.merge(filter)
    }

    fun toggleLike(evaluate: ProductEvaluate) {
        viewModelScope.launch { evaluateRepository.toggleLike(evaluate) }
    }

    private fun EvaluateFilter.merge(filter: ProductEvaluateFilterUiState): EvaluateFilter {
        // For example, evaluateDistanceDay 7 gives the start of today minus 7 days. A null
        // distance leaves startTime null in the copy.
        val minDate = filter.evaluateDistanceDay?.let {
            todayStartDate() - it.days
        }
        return copy(replied = filter.replied, score = filter.score, startTime = minDate)
    }
}
