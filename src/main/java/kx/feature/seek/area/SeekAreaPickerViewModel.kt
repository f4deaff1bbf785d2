/*
 * Holds the area picker's state: the arguments from the saved state handle, the current selection,
 * the area history and the city list. The selection starts from the preselected areas. The history
 * loads once at creation. The city list reloads every time the keyword changes. The fragment
 * pushes input through setKeyword and setSelectedAreas and observes the three read-only flows.
 */
package kx.feature.seek.area

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.data.seek.SeekRepository
import kx.data.system.AreaRepository
import kx.model.Area

class SeekAreaPickerViewModel @Inject constructor(
    private val areaRepository: AreaRepository,
    private val seekRepository: SeekRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val args = SeekAreaPickerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * This is the starting selection, and isContentEdited compares the current one against it.
     */
    private val original = args.selected?.toList() ?: emptyList()

    private val _citiesStream = MutableStateFlow<List<Area>>(emptyList())
    val citiesStream: StateFlow<List<Area>> = _citiesStream.asStateFlow()

    private val _selectedAreasStream = MutableStateFlow(original)
    val selectedAreasStream: StateFlow<List<Area>> = _selectedAreasStream.asStateFlow()

    private val _historyAreasStream = MutableStateFlow<List<Area>>(emptyList())
    val historyAreasStream: StateFlow<List<Area>> = _historyAreasStream.asStateFlow()

    private val _keywordStream = MutableStateFlow<String?>(value = null)

    init {
        viewModelScope.launch {
            // collectLatest cancels a lookup still running when a newer keyword arrives, so a
            // stale result cannot overwrite a newer one. The initial null keyword triggers the
            // first load.
            _keywordStream.collectLatest { keyword -> _citiesStream.value = areaRepository.cities(keyword) }
        }
        viewModelScope.launch {
            _historyAreasStream.value = seekRepository.areaHistory()
        }
    }

    /**
     * Lists compare element by element, so picking the same areas in the same order counts as
     * unedited, but a different order counts as edited.
     */
    fun isContentEdited() = original != _selectedAreasStream.value

    fun setKeyword(keyword: String?) {
        // StateFlow drops a value equal to the current one, so setting the same keyword again does
        // not repeat the city lookup.
        _keywordStream.value = keyword
    }

    fun setSelectedAreas(areas: List<Area>) {
        _selectedAreasStream.value = areas
    }
}
