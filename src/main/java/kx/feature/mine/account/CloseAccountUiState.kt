/*
 * Holds close-account state: chosen reason, phone number and SMS sending state.
 */
package kx.feature.mine.account

import kx.model.SendSmsState

data class CloseAccountUiState(
    val reason: String = "",
    val phoneNumber: String = "",
    val sendSmsState: SendSmsState = SendSmsState.Initialization,
)
