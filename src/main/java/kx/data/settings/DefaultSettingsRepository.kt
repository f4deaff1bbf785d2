/*
 * Stores boolean settings in the app's public preferences DataStore and returns each setting's
 * default when no value is saved. get reads one snapshot and getStream emits a live map. set
 * writes locally, but for remote settings only after setRemote succeeds. At construction, a
 * background collector runs syncRemote each time the auth state becomes authorized.
 */
package kx.data.settings

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.AuthStateProvider
import kx.data.publicDataStore

@Singleton
class DefaultSettingsRepository @Inject constructor(
    private val authStateProvider: AuthStateProvider,
    @ApplicationContext context: Context
) : SettingsRepository {

    private val store = context.publicDataStore
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        scope.launch {
            // Fires only on changes into authorized: authorized, authorized, unauthorized,
            // authorized gives two syncs; collectLatest cancels an unfinished sync when a newer
            // one starts.
            authStateProvider.authStateStream
                .distinctUntilChangedBy { it.isAuthorized }
                .filter { it.isAuthorized }
                .collectLatest {
                    syncRemote()
                }
        }
    }

    override suspend fun get(setting: Settings): Boolean {
        // first() reads one snapshot of the stored preferences rather than observing them.
        val prefs = store.data.first()
        return prefs[setting.preferencesKey] ?: setting.default
    }

    override fun getStream(vararg settings: Settings): Flow<Map<Settings, Boolean>> {
        return store.data.map { prefs ->
            settings.associateWith {
                prefs[it.preferencesKey] ?: it.default
            }
        }
    }

    /**
     * Returns false only when the remote write fails, and then the local value is left unchanged.
     */
    override suspend fun set(setting: Settings, value: Boolean): Boolean {
        if (!setting.remote) {
            setLocal(setting, value)
            return true
        } else {
            val ok = setRemote(setting, value)
            if (ok) {
                setLocal(setting, value)
                return true
            } else {
                return false
            }
        }
    }

    private suspend fun setLocal(setting: Settings, value: Boolean) {
        store.updateData { prefs ->
            prefs.toMutablePreferences().apply {
                this[setting.preferencesKey] = value
            }
        }
    }

    private suspend fun setRemote(setting: Settings, value: Boolean): Boolean {
        return true
    }

    private suspend fun syncRemote() {
    }
}
