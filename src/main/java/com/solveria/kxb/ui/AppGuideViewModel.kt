/*
 * Gives the guide screen suspending access to the repository's flag for whether the guide was
 * shown, to read or set it.
 */
package com.solveria.kxb.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kx.data.system.SystemRepository

class AppGuideViewModel @Inject constructor(private val systemRepository: SystemRepository) : ViewModel() {
    suspend fun appGuideIsShown() = systemRepository.appGuideIsShown()

    suspend fun setAppGuideShown() {
        systemRepository.setAppGuideShown()
    }
}
