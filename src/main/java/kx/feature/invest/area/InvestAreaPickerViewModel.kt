/*
 * Holds the area picker's editable state, which is the loaded provinces, the chosen areas and a
 * nationwide flag. Each value is exposed read-only and is seeded from the navigation arguments.
 * The UI changes the areas and the flag through the two setters. isContentEdited compares the
 * current state with the selection passed in.
 */
package kx.feature.invest.area

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.data.system.AreaRepository
import kx.model.Area
import kx.model.SelectedArea

@HiltViewModel
internal class InvestAreaPickerViewModel @Inject constructor(
    private val areaRepository: AreaRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * This throws if "result_key" is missing, so the ViewModel cannot be built without it.
     */
    val args = InvestAreaPickerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _provincesStream = MutableStateFlow(emptyList<Area>())
    val provincesStream: StateFlow<List<Area>> = _provincesStream.asStateFlow()

    /**
     * Only an Areas selection seeds the list; a Nationwide or null selection starts empty.
     */
    private val _selectedAreasStream = MutableStateFlow(
        (args.selected as? SelectedArea.Areas)?.areas ?: emptyList()
    )
    val selectedAreasStream: StateFlow<List<Area>> = _selectedAreasStream.asStateFlow()

    private val _nationwideStream = MutableStateFlow(args.selected == SelectedArea.Nationwide)
    val nationwideStream: StateFlow<Boolean> = _nationwideStream.asStateFlow()

    /**
     * When nationwide is on, the state counts as edited only if the arguments were not Nationwide.
     * Otherwise the area lists are compared in order, so [A, B] against [B, A] counts as edited.
     */
    val isContentEdited: Boolean
        get() = when (_nationwideStream.value) {
            true -> args.selected != SelectedArea.Nationwide
            else -> ((args.selected as? SelectedArea.Areas)?.areas ?: emptyList()) != _selectedAreasStream.value
        }

    init {
        // Provinces load asynchronously, so the stream stays an empty list until provinces()
        // returns. The work runs in viewModelScope and is cancelled with the ViewModel.
        viewModelScope.launch {
            _provincesStream.value = areaRepository.provinces()
        }
    }

    fun setSelectedAreas(areas: List<Area>) {
        _selectedAreasStream.value = areas
    }

    fun setNationwide(enable: Boolean) {
        _nationwideStream.value = enable
    }
}
