/*
 * Models authentication and account-state events as a closed set of types, each stamped with its
 * creation time; Forbidden also carries banned permission codes.
 */
package kx.common

sealed interface AuthEvent {

    val time: Long

    /**
     * time defaults to wall-clock milliseconds at construction, and data-class equality includes
     * it, so two such events differ unless created in the same millisecond.
     */
    data class Unauthorized(override val time: Long = System.currentTimeMillis()) : AuthEvent
    data class ReSignIn(override val time: Long = System.currentTimeMillis()) : AuthEvent
    data class Forbidden(
            @Permission val banPermissions: List<Int>,
            override val time: Long = System.currentTimeMillis()
    ) : AuthEvent

    data class SignInOut(override val time: Long = System.currentTimeMillis()) : AuthEvent
    data class ImproveInformation(override val time: Long = System.currentTimeMillis()) : AuthEvent
    data class MerchantCertified(override val time: Long = System.currentTimeMillis()) : AuthEvent
}
