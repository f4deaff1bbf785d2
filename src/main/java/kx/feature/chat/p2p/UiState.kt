/*
 * Immutable state holding an optional user profile, which is null by default.
 */
package kx.feature.chat.p2p

import com.netease.yunxin.kit.corekit.im.model.UserInfo

data class UiState(
    val userInfo: UserInfo? = null,
)
