/*
 * Checks that PersonalizedRecommendation reads true before any change, that set() reports true,
 * and that both get() and getStream() then return the stored false.
 */
package kx.data.settings

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kx.app.AppGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRepositoryTest {
    private val app = AppGraph(RuntimeEnvironment.getApplication())

    @After
    fun stop() = app.close()

    @Test
    fun personalizedRecommendationIsOnUntilSwitchedOff() = runBlocking {
        val settings = DefaultSettingsRepository(app.authState, app.context)
        val setting = Settings.PersonalizedRecommendation

        assertTrue(settings.get(setting))
        assertTrue(settings.set(setting, false))
        assertFalse(settings.get(setting))
        // The stream emits a map keyed by setting, holding just the requested one.
        assertEquals(mapOf(setting to false), settings.getStream(setting).first())
    }
}
