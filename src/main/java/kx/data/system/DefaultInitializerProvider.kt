/*
 * Gates app start-up on a stored agreement. A coroutine launched at construction calls
 * awaitAgreement, then runs the injected initializers, and only then sets initStateStream to true.
 * Agreement holds only while the public data store maps the agreement key to the current
 * versionCode, so a new version code makes agreementStream emit false until setAgreement stores
 * the new one.
 */
package kx.data.system

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.AppConfig
import kx.data.Constants
import kx.data.publicDataStore

class DefaultInitializerProvider @Inject constructor(
    @ApplicationContext context: Context,
    private val initializers: AppInitializers,
    private val config: AppConfig,
) : InitializerProvider {

    /**
     * SupervisorJob stops one failed child from cancelling the scope; if initializers.init throws,
     * the flag below is never set and stays false.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val publicDataStore = context.publicDataStore

    private val _initStateStream = MutableStateFlow(false)
    override val initStateStream = _initStateStream.asStateFlow()

    init {
        scope.launch {
            awaitAgreement()
            initializers.init(context)
            _initStateStream.value = true
        }
    }

    override fun agreementStream(): Flow<Boolean> {
        return publicDataStore.data.map {
            it[Constants.Keys.agreement] == config.versionCode
        }
    }

    override suspend fun setAgreement() {
        publicDataStore.updateData { preferences ->
            preferences.toMutablePreferences().apply {
                set(Constants.Keys.agreement, config.versionCode)
            }
        }
    }
}
