/*
 * Grants a navigation item only when check passes for the two flags and every listed permission is
 * held. Missing permissions are collected in list order as the bans. The skipNotify default of
 * false means each denial raises a notification.
 */
package kx.auth

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import kx.ui.NavigationItemView

abstract class AuthNavigationGrant(
    private val needImproveInformation: Boolean,
    private val needMerchantCertified: Boolean,
    private val permissions: List<Int>
) : NavigationItemView.Grant {

    override fun grant(context: Context): Boolean = lazy {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            AuthHandlerEntryPoint::class.java
        )
    }.value.check(needImproveInformation, needMerchantCertified) {
        val result = ArrayList<Int>()
        for (item in permissions) {
            if (!hasPermission(item)) {
                result.add(item)
            }
        }
        result
    }

    class ImproveInformation : AuthNavigationGrant(true, false, emptyList())

    /**
     * Both flags are set, although check already requires improved information whenever merchant
     * certification is needed.
     */
    class MerchantCertified : AuthNavigationGrant(true, true, emptyList())
}
