package kx.app

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kx.common.AuthState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user paths through the app's own repositories, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerPathsTest {
    private val app = AppGraph(RuntimeEnvironment.getApplication())

    @After
    fun stop() = app.close()

    @Test
    fun newUserSignsInWithPhoneAndCode() = runBlocking {
        val id = app.signIn("13900000077")
        assertEquals("13900000077", app.users.userStream.first().phone)
        assertNotNull(app.tokens.getToken())
        assertEquals(id, app.users.userStream.first().id)
        assertTrue(app.authState.authStateStream.first { it != AuthState.Initialization }.isAuthorized)
    }
}
