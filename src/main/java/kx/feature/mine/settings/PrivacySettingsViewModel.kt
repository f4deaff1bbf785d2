/*
 * Exposes the personalized-recommendation setting as a stream of maps keyed by setting. It also
 * passes writes of that setting to the injected repository and returns the Boolean result of set
 * unchanged.
 */
package kx.feature.mine.settings

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kx.data.settings.Settings
import kx.data.settings.SettingsRepository

class PrivacySettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    val settings: Flow<Map<Settings, Boolean>> =
        settingsRepository.getStream(Settings.PersonalizedRecommendation)

    suspend fun setPersonalizedRecommendation(enable: Boolean): Boolean =
        settingsRepository.set(Settings.PersonalizedRecommendation, enable)
}
