/*
 * Holds an optional minimum and maximum amount as state flows and derives whether they form a
 * valid range. setMin and setMax replace the inputs, and validStream recomputes from both whenever
 * either changes.
 */
package kx.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import kx.common.Amount

class PriceRangeEditorViewModel : ViewModel() {
    private val _minStream = MutableStateFlow<Amount?>(null)
    val minStream: StateFlow<Amount?> = _minStream.asStateFlow()

    private val _maxStream = MutableStateFlow<Amount?>(null)
    val maxStream: StateFlow<Amount?> = _maxStream.asStateFlow()

    /**
     * True only when both bounds are set and min is strictly below max, so 5 and 5 gives false; it
     * starts eagerly with false.
     */
    val validStream: StateFlow<Boolean> = combine(_minStream, _maxStream) { min, max ->
        min != null && max != null && min < max
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setMin(min: Amount?) = _minStream.update { min }

    fun setMax(max: Amount?) = _maxStream.update { max }
}
