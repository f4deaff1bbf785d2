/*
 * Queries the profile check endpoint and maps the result, giving null on failure or empty body.
 */
package kx.data.user

import kx.model.UserProfileState
import kx.network.unpack

suspend fun DefaultUserRepository.queryUserProfileState(): UserProfileState? {
    return userApi.checkUserProfile()
        .unpack().map { it?.toUserProfileState() }.getOrNull()
}
