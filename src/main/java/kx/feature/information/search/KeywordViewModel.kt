/*
 * Holds one search keyword as a state flow starting empty; setKeyword replaces it and collectors
 * receive each distinct new value.
 */
package kx.feature.information.search

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class KeywordViewModel
@Inject
constructor() : ViewModel() {
    private val _keywordStream = MutableStateFlow("")
    val keywordStream = _keywordStream.asStateFlow()

    fun setKeyword(keyword: String) {
        _keywordStream.value = keyword
    }
}
