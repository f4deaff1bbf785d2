package kx.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs [block] in the view model's scope and waits for its value: the work goes on when the caller
 * (e.g. a view's lifecycle scope) is cancelled first, and ends only with the view model.
 */
suspend fun <T> ViewModel.withViewModelContext(block: suspend CoroutineScope.() -> T): T =
    viewModelScope.async(block = block).await()
