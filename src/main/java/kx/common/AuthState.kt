/*
 * Models sign-in as one of three states: signed out, initializing, or authorized. Only the
 * authorized state carries the profile and merchant flags and an int mask of bans that permission
 * checks test against.
 */
package kx.common

sealed interface AuthState {

    val improveInformation: Boolean get() = this is Authorized && isImproveInformation
    val isAuthorized: Boolean get() = this is Authorized

    data object Unauthorized : AuthState
    data object Initialization : AuthState

    /**
     * The constructor is private, so callers go through the companion invoke. For a mask of 5,
     * permission 2 gives 2 and 5 = 0, so it is allowed; permission 4 overlaps and is denied.
     */
    class Authorized private constructor(
        val isImproveInformation: Boolean,
        val isMerchantCertified: Boolean,
        private val bans: Int
    ) : AuthState {
        /**
         * 未被封禁
         */
        fun hasPermission(@Permission permission: Int): Boolean =
            (permission and bans) == 0

        companion object {
            /**
             * Each ban is passed through Permission and the results are OR-ed into one mask. The
             * empty case maps to 0 because reduce throws on an empty list.
             */
            operator fun invoke(
                isImproveInformation: Boolean,
                isMerchantCertified: Boolean,
                @Permission vararg bans: Int
            ): Authorized = Authorized(
                isImproveInformation,
                isMerchantCertified,
                if (bans.isEmpty()) 0 else bans.asIterable()
                    .map { Permission(it) }
                    .reduce { acc, value ->
                        acc or value
                    }
            )
        }
    }
}
