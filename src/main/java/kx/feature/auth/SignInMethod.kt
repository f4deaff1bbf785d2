/*
 * The two sign-in choices; AuthUiState starts on Wechat.
 */
package kx.feature.auth

enum class SignInMethod { Wechat, Phone }
