/*
 * Immutable state pairing a phone number with its SMS sending state.
 */
package kx.feature.mine.account

import kx.model.SendSmsState

data class UiState(
    val phoneNumber: String = "",
    val sendSmsState: SendSmsState = SendSmsState.Initialization,
)
