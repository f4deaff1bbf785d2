package kx.feature.mine.profile.role

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import kx.data.system.SystemRepository
import kx.model.BusinessRole

@HiltViewModel
class UserProfileRoleViewModel @Inject constructor(
    private val systemRepository: SystemRepository
) : ViewModel() {

    /**
     * The business roles to choose from, fetched once when the view model is created; empty until
     * the repository returns.
     */
    val roles: StateFlow<List<BusinessRole>> = flow { emit(systemRepository.businessRoles()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
