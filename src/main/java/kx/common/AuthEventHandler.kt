package kx.common

import kotlinx.coroutines.flow.SharedFlow

/**
 * Carries auth events (sign-in lost, sign-in out, missing information or certification, bans) from
 * where they are found to whoever shows them (MainActivity).
 */
interface AuthEventHandler {
    val eventStream: SharedFlow<AuthEvent>

    fun notify(event: AuthEvent)

    fun notifyUnauthorized() = notify(AuthEvent.Unauthorized())

    fun notifyReSignIn() = notify(AuthEvent.ReSignIn())

    fun notifySignInOut() = notify(AuthEvent.SignInOut())

    fun notifyImproveInformation() = notify(AuthEvent.ImproveInformation())

    fun notifyMerchantCertified() = notify(AuthEvent.MerchantCertified())
}
