/*
 * Holds the channel names from CategoryRepository as state for the channel step of the profile
 * flow.
 */
package kx.feature.mine.profile.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import kx.data.product.CategoryRepository

@HiltViewModel
class UserProfileChannelViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    /**
     * The eager start queries the repository as soon as the ViewModel exists, and collectors see
     * an empty list until channels() returns.
     */
    val channels: StateFlow<List<String>> = flow { emit(categoryRepository.channels()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
