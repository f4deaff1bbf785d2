/*
 * Builds the filter tabs for a moment feed and shows them only while the user is authorized. After
 * authorization, two coroutines run side by side and both write the one private state flow. One
 * builds tabs from the cached last location. The other waits 200 ms, asks for a fresh location and
 * rebuilds the tabs only if a province resolves. updateSelected then moves the selection within
 * the current tabs.
 */
package kx.feature.moment.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kx.common.AuthStateProvider
import kx.common.TextContent
import kx.data.moment.MomentFilter
import kx.data.system.AreaRepository
import kx.location.KXLocation
import kx.model.Area

@HiltViewModel
internal class MomentNewsViewModel @Inject constructor(
    private val areaRepository: AreaRepository,
    private val authStateProvider: AuthStateProvider,
    private val kxLocation: KXLocation,
) : ViewModel() {

    private val _uiStateStream =
        MutableStateFlow<MomentRecommendUiState>(MomentRecommendUiState.Initialization)

    /**
     * Nothing is emitted until an authorized state arrives; transformLatest restarts mirroring the
     * private state on each later authorized emission.
     */
    val uiStateStream: Flow<MomentRecommendUiState> = authStateProvider.authStateStream
        .filter { it.isAuthorized }
        .transformLatest { emitAll(_uiStateStream.asStateFlow()) }

    val isAuth: Flow<Boolean> = authStateProvider.authStateStream.map { it.isAuthorized }

    init {
        viewModelScope.launch {
            authStateProvider.awaitAuthorized()
            launch {
                val data = kxLocation.lastLocation()
                // A missing or non-numeric area code, or an unknown province, leaves area null, so
                // the tabs have no region entry.
                val area = data?.areaCode?.toIntOrNull()?.let { areaRepository.getProvince(it) }
                buildTabs(area = area).run { _uiStateStream.value = MomentRecommendUiState.Normal(this, firstOrNull()) }
            }
            launch {
                delay(200.toDuration(DurationUnit.MILLISECONDS))
                // Inside mapCatching, a null code, a non-numeric code or a null province each
                // throws, making the result a failure, so no update happens.
                val areaResult = kxLocation.location().mapCatching { it.areaCode!!.toInt() }
                    .mapCatching { areaRepository.getProvince(it)!! }
                if (areaResult.isSuccess) {
                    val selected: Area? = areaResult.getOrNull()
                    _uiStateStream.update {
                        buildTabs(area = selected).run {
                            if (it is MomentRecommendUiState.Normal)
                                // Keeps the current selection and swaps the tabs only when the
                                // lists differ; an equal list keeps the same state object.
                                if (this != it.tabs) it.copy(tabs = this) else it
                            else MomentRecommendUiState.Normal(this, firstOrNull())
                        }

                    }
                }
            }
        }
    }

    /**
     * Yields five tabs, or six with the region tab at index 1 when area is non-null; index 0
     * always holds an empty filter.
     */
    private fun buildTabs(area: Area?) = buildList {
        add(MomentRecommendTab(MomentFilter(), TextContent("全部")))
        if (area != null) add(MomentRecommendTab(MomentFilter(area = area), TextContent(area.name)))
        add(MomentRecommendTab(MomentFilter(type = 1), TextContent("出售")))
        add(MomentRecommendTab(MomentFilter(type = 4), TextContent("招商")))
        add(MomentRecommendTab(MomentFilter(type = 2), TextContent("求购")))
        add(MomentRecommendTab(MomentFilter(type = 3), TextContent("临期")))
    }

    fun updateSelected(index: Int) {
        // Negative indexes are ignored. An index past the end makes getOrNull set selected to
        // null, and a state that is not Normal stays as it is.
        if (index >= 0) {
            _uiStateStream.update {
                if (it is MomentRecommendUiState.Normal)
                    it.copy(selected = it.tabs.getOrNull(index))
                else it
            }
        }
    }
}
