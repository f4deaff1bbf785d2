/*
 * Holds the current search keyword in a StateFlow; collectors observe it, and setKeyword replaces
 * it.
 */
package kx.feature.search

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class KeywordViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts empty. A StateFlow does not emit a value equal to the one it already holds.
     */
    private val _keywordStream = MutableStateFlow("")
    val keywordStream: StateFlow<String> = _keywordStream.asStateFlow()

    fun setKeyword(keyword: String) {
        _keywordStream.value = keyword
    }
}
