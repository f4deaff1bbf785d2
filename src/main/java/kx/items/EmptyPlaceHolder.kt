/*
 * Describes what an empty-state view shows: icon, title, optional subtitle and action label, and
 * up to three optional action targets.
 */
package kx.items

import androidx.annotation.IdRes
import androidx.navigation.NavDirections

data class EmptyPlaceHolder(
    val title: String,
    val icon: Int = R.drawable.ic_not_found_product,
    val subtitle: String? = null,
    val action: String? = null,
    val deepLink: String? = null,
    @IdRes
    val destination: Int? = null,
    val navDirections: NavDirections? = null,
)
