/*
 * Carries home-screen signals to collectors: scroll-to-top and refresh are one-shot events, while
 * the selected tab is lasting state. Each event method launches on viewModelScope and emits the
 * current time in milliseconds. Because these shared flows have no replay or buffer, an event
 * emitted while nothing collects is lost, and late collectors never see earlier events.
 */
package kx.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeSharedViewModel @Inject constructor() : ViewModel() {
    private val _scrollTopEventStream = MutableSharedFlow<Long>() //将MutableSharedFlow设置为私有
    val scrollTopEventStream: SharedFlow<Long> = _scrollTopEventStream.asSharedFlow() //向外暴露SharedFlow接口
    private val _refreshStream = MutableSharedFlow<Long>()
    val refreshStream: SharedFlow<Long> = _refreshStream.asSharedFlow()
    /**
     * Starts on Product; a StateFlow drops a value equal to its current one, so selecting the same
     * tab again notifies no one.
     */
    private val _selectedStream = MutableStateFlow(HomeTab.Product)
    val selectedStream: StateFlow<HomeTab> = _selectedStream.asStateFlow()

    fun scrollTop() {
        viewModelScope.launch {
            _scrollTopEventStream.emit(System.currentTimeMillis()) //通过emit发射事件
        }
    }

    fun select(tab: HomeTab) {
        _selectedStream.value = tab
    }

    fun refresh() {
        viewModelScope.launch {
            _refreshStream.emit(System.currentTimeMillis()) //通过emit发射事件
        }
    }
}
