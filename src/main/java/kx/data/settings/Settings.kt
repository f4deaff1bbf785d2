/*
 * Defines the boolean settings, each with a storage key, a remote flag and a default used when
 * nothing is stored.
 */
package kx.data.settings

import androidx.datastore.preferences.core.booleanPreferencesKey

sealed class Settings(
    val key: String,
    val remote: Boolean,
    val default: Boolean
) {
    internal val preferencesKey = booleanPreferencesKey(key)

    data object PersonalizedRecommendation : Settings("PersonalizedRecommendation", false, true)
}
