package kx.data.settings

import com.solveria.kxb.ConfigModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kx.data.auth.AuthTokenManager
import kx.data.auth.DefaultAuthStateProvider
import kx.data.auth.DefaultUnauthorizedEventHandler
import kx.data.auth.remote.AuthApi
import kx.data.user.local.DefaultUserDataStore
import kx.model.di.ModelModule
import kx.model.di.gson
import kx.network.di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.Main

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        Main.stop()
        System.clearProperty(ConfigModule.SERVER_BASE_URL)
    }

    @Test
    fun personalizedRecommendationIsOnUntilSwitchedOff() = runBlocking {
        System.setProperty(ConfigModule.SERVER_BASE_URL, "http://127.0.0.1:${Main.start(0)}/")
        val tokens = AuthTokenManager(context)
        val client = NetworkModule.client(ModelModule.jsonMapper(gson), tokens, DefaultUnauthorizedEventHandler(), emptySet())
        val authApi = NetworkModule.apiCreator(NetworkModule.retrofit(ConfigModule.config(), client, gson)).create(AuthApi::class)
        val auth = DefaultAuthStateProvider(tokens, DefaultUserDataStore(context, ModelModule.jsonMapper(gson)), authApi)
        val settings = DefaultSettingsRepository(auth, context)
        val setting = Settings.PersonalizedRecommendation

        assertTrue(settings.get(setting))
        assertTrue(settings.set(setting, false))
        assertFalse(settings.get(setting))
        assertEquals(mapOf(setting to false), settings.getStream(setting).first())
    }
}
