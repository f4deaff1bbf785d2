/*
 * Decides whether to prompt for an upgrade by comparing the offered version with the installed
 * code and the last skipped version kept in preferences.
 */
package kx.data.system

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kx.common.AppConfig
import kx.data.Constants
import kx.data.publicDataStore

@Singleton
class DefaultUpgradeRepository @Inject constructor(
    @ApplicationContext context: Context,
    val config: AppConfig
) : UpgradeRepository {
    private val publicDataStore: DataStore<Preferences> = context.publicDataStore

    override suspend fun needShowUpgrade(version: Int): Boolean {
        // Offered versions not above the installed code never prompt.
        if (version <= config.versionCode) return false
        // A missing skip entry counts as 0; after skipping 15, offering 15 gives false and 16
        // gives true.
        return publicDataStore.data.first().let {
            (it[Constants.Keys.skipUpgradeVersion] ?: 0) < version
        }
    }

    override suspend fun skip(version: Int) {
        publicDataStore.updateData { prefs ->
            prefs.toMutablePreferences().apply {
                // Overwrites any earlier skipped value, even a higher one.
                this[Constants.Keys.skipUpgradeVersion] = version
            }
        }
    }
}
