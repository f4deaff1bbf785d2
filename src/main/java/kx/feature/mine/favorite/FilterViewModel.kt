/*
 * Holds the current favorites filter in a StateFlow that starts at All. setFilter overwrites it,
 * and collectors see only real changes because StateFlow drops values equal to the current one.
 */
package kx.feature.mine.favorite

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FilterViewModel @Inject constructor() : ViewModel() {

    private val _filterStream = MutableStateFlow(FavoriteFilterType.All)
    val filterStream: StateFlow<FavoriteFilterType> = _filterStream.asStateFlow()

    fun setFilter(state: FavoriteFilterType) {
        _filterStream.value = state
    }
}
