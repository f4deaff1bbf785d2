/*
 * Screen states: Initialization until the flags load, then Normal.
 */
package kx.feature.chat.settings

sealed interface SettingUiState {
    data object Initialization : SettingUiState
    data class Normal(val isNotify: Boolean, val isStick: Boolean) : SettingUiState
}
