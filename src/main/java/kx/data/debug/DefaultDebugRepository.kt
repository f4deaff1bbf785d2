/*
 * Reads the mock-pay switch from the debug DataStore and reports it as on only while the app
 * config is in debug mode.
 */
package kx.data.debug

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.common.AppConfig

@Singleton
class DefaultDebugRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val appConfig: AppConfig,
) : DebugRepository {

    private val debugPreference: DataStore<Preferences> = context.debugPreference

    private val mockPayKey = booleanPreferencesKey("mock_pay")

    /**
     * Emits again on each DataStore change. A missing key reads as false, then the value is ANDed
     * with appConfig.debug, so a stored true with debug false yields false.
     */
    override fun getMockPay(): Flow<Boolean> {
        return debugPreference.data.map { it[mockPayKey] ?: false }
            .map { it && appConfig.debug }
    }

}
