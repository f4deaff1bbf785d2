/*
 * Navigation options that reuse a destination already on top of the back stack.
 */
package kx.feature.mine

import androidx.navigation.NavOptionsBuilder

internal object BusinessNavOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.apply {
            launchSingleTop = true
        }
    }
}
