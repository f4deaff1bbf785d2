/*
 * Reads and writes Boolean flags keyed by Settings, and also exposes a Flow that observes several
 * keys at once.
 */
package kx.data.settings

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {

    suspend fun get(setting: Settings): Boolean

    fun getStream(vararg settings: Settings): Flow<Map<Settings, Boolean>>

    suspend fun set(setting: Settings, value: Boolean): Boolean
}
