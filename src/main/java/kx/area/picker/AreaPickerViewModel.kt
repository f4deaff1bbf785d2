/*
 * Holds a three-level province, city and area selection as state flows for a picker UI. On
 * creation it loads the province list and starts two collectors. Choosing a province reloads the
 * city list from that province's children, and choosing a city reloads the area list the same way.
 * A null selection or a null repository result gives an empty list. collectLatest cancels a load
 * still running when the selection changes again, so an older selection's result is not published.
 * Choosing a new province leaves the selected city and area untouched.
 */
package kx.area.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.data.system.AreaRepository
import kx.model.Area

class AreaPickerViewModel @Inject constructor(private val areaRepository: AreaRepository) : ViewModel() {
  private val _provincesStream = MutableStateFlow(emptyList<Area>())
  val provincesStream = _provincesStream.asStateFlow()
  private val _selectedProvinceStream = MutableStateFlow<Area?>(null)
  val selectedProvinceStream = _selectedProvinceStream.asStateFlow()

  private val _citiesStream = MutableStateFlow(emptyList<Area>())
  val citiesStream = _citiesStream.asStateFlow()
  private val _selectedCityStream = MutableStateFlow<Area?>(null)
  val selectedCityStream = _selectedCityStream.asStateFlow()

  private val _areasStream = MutableStateFlow(emptyList<Area>())
  val areasStream = _areasStream.asStateFlow()
  private val _selectedAreaStream = MutableStateFlow<Area?>(null)
  val selectedAreaStream = _selectedAreaStream.asStateFlow()

  init {
    // Reload the areas of the selected city whenever the city changes.
    viewModelScope.launch {
      _selectedCityStream.collectLatest { area ->
        _areasStream.value = if (area == null) {
          emptyList()
        } else {
          areaRepository.children(area) ?: emptyList()
        }
      }
    }

    // Reload the cities of the selected province whenever the province changes.
    viewModelScope.launch {
      _selectedProvinceStream.collectLatest { area ->
        _citiesStream.value = if (area == null) {
          emptyList()
        } else {
          areaRepository.children(area) ?: emptyList()
        }
      }
    }

    viewModelScope.launch {
      // Runs once at creation, and nothing else in this class reloads the provinces.
      _provincesStream.value = areaRepository.provinces()
    }
  }

  fun selectedProvince(province: Area?) {
    _selectedProvinceStream.value = province
  }

  fun selectedCity(city: Area?) {
    _selectedCityStream.value = city
  }

  /**
   * Only stores the choice, because no list here is derived from the selected area.
   */
  fun selectedArea(area: Area?) {
    _selectedAreaStream.value = area
  }
}
