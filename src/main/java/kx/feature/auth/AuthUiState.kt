/*
 * Immutable UI state; by default it starts with Wechat sign-in, an empty phone, SMS state
 * Initialization, the agreement unchecked and appIsInAudit on.
 */
package kx.feature.auth

import kx.model.SendSmsState

data class AuthUiState(
  val method: SignInMethod = SignInMethod.Wechat,
  val phone: String = "",
  val sendSmsState: SendSmsState = SendSmsState.Initialization,

  /**
   * 用户协议
   */
  val agreement: Boolean = false,

  val appIsInAudit: Boolean = true
)
