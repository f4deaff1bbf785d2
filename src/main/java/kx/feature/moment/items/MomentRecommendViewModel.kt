/*
 * Builds the filter tabs for a recommendation screen and publishes them through a StateFlow that
 * starts at Initialization. setAreaCode assembles the tabs in viewModelScope, adding a province
 * tab when AreaRepository resolves the code, and then emits Normal with the first tab selected.
 * updateSelected changes only the selection and does nothing until a Normal state exists.
 */
package kx.feature.moment.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.TextContent
import kx.data.moment.MomentFilter
import kx.data.system.AreaRepository

class MomentRecommendViewModel @Inject constructor(
    private val areaRepository: AreaRepository
) : ViewModel() {

    private val _uiStateStream = MutableStateFlow<MomentRecommendUiState>(MomentRecommendUiState.Initialization)
    val uiStateStream: StateFlow<MomentRecommendUiState> = _uiStateStream.asStateFlow()

    fun setAreaCode(code: Int?) {
        viewModelScope.launch {
            val tabs = mutableListOf<MomentRecommendTab>()
            // The unfiltered tab is added first, so it becomes the default selection when the
            // state is emitted below.
            tabs += MomentRecommendTab(MomentFilter(), TextContent("\u5168\u90e8"))
            // A null code or a null province lookup just skips the area tab, giving five tabs
            // instead of six.
            if (code != null) {
                val area = areaRepository.getProvince(code)
                if (area != null) {
                    tabs += MomentRecommendTab(MomentFilter(area = area), TextContent(area.name))
                }
            }
            // The fixed type-filtered tabs always follow in this order, after the optional area
            // tab.
            tabs += MomentRecommendTab(MomentFilter(type = 1), TextContent("\u51fa\u552e"))
            tabs += MomentRecommendTab(MomentFilter(type = 4), TextContent("\u62db\u5546"))
            tabs += MomentRecommendTab(MomentFilter(type = 2), TextContent("\u6c42\u8d2d"))
            tabs += MomentRecommendTab(MomentFilter(type = 3), TextContent("\u4e34\u671f"))
            // toList returns a new list, so the emitted state does not share the mutable builder
            // list.
            val tabsSafe = tabs.toList()
            _uiStateStream.value = MomentRecommendUiState.Normal(tabsSafe, tabsSafe.firstOrNull())
        }
    }

    fun updateSelected(index: Int) {
        // Negative indices are ignored. An index past the end selects null through getOrNull, so
        // index 9 with six tabs clears the selection instead of throwing.
        if (index >= 0) {
            _uiStateStream.update {
                if (it is MomentRecommendUiState.Normal) {
                    it.copy(selected = it.tabs.getOrNull(index))
                } else {
                    it
                }
            }
        }
    }
}
