/*
 * Holds the province list for a picker screen, loaded once from `AreaRepository` when the view
 * model is created.
 */
package kx.area.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.data.system.AreaRepository
import kx.model.Area

class AreaPickerFragmentViewModel @Inject constructor(
    private val areaRepository: AreaRepository
) : ViewModel() {

    /**
     * The list starts empty and stays empty until the repository call finishes.
     */
    private val _provincesStream: MutableStateFlow<List<Area>> = MutableStateFlow(listOf())
    val provincesStream: StateFlow<List<Area>> = _provincesStream.asStateFlow()

    init {
        viewModelScope.launch {
            // This runs in `viewModelScope`, so the load stops if the view model is cleared first.
            _provincesStream.value = areaRepository.provinces()
        }
    }
}
