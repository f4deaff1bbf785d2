package com.solveria.kxb.upgrade

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kx.data.system.UpgradeRepository

class UpgradeViewModel @Inject constructor(
    private val upgradeRepository: UpgradeRepository,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * Reads the dialog's navigation arguments. Any missing or null value throws here, so the
     * ViewModel is never built with partial arguments.
     */
    val args = UpgradeDialogArgs.fromSavedStateHandle(savedStateHandle)

    fun skip() {
        viewModelScope.launch {
            // Only remoteVersion is passed; force and defaultUrl are not used here.
            upgradeRepository.skip(args.remoteVersion)
        }
    }
}
