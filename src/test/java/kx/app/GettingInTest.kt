package kx.app

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kx.common.AuthState
import kx.data.DefaultRemoteAppConfigProvider
import kx.data.system.DefaultUpgradeRepository
import kx.data.system.di.SystemModule
import kx.data.user.UpdateUserData
import kx.model.BusinessRole
import kx.model.FileResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.Main

/** Getting in and staying in, through the app's repositories, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GettingInTest {
    private val app = AppGraph(RuntimeEnvironment.getApplication())

    @After
    fun stop() = app.close()

    /** The server's latest version is this one, so no prompt; a newer one prompts until skipped. */
    @Test
    fun upgradePromptFollowsTheServersLatestVersion() = runBlocking {
        val latest = DefaultRemoteAppConfigProvider(SystemModule.systemApi(app.apiCreator), app.config).getRemoteAppConfig()!!.latestVersion
        val upgrade = DefaultUpgradeRepository(app.context, app.config)
        assertFalse(upgrade.needShowUpgrade(latest))
        assertTrue(upgrade.needShowUpgrade(latest + 1))
        upgrade.skip(latest + 1)
        assertFalse(upgrade.needShowUpgrade(latest + 1))
    }

    /** A new user's profile needs filling until birth year, role, channel, business and qualification are sent. */
    @Test
    fun newUserCompletesTheProfile() = runBlocking {
        app.signIn("13900000111")
        assertTrue(app.users.userProfileState()!!.needFill)
        app.users.updateUser(
            UpdateUserData(
                categories = listOf(app.categories.categories().first()), channels = listOf("商超"), brithYear = 1990,
                qualified = listOf(photo()), roles = listOf(BusinessRole(2, "经销商")),
            ),
        ).getOrThrow()
        assertFalse(app.users.userProfileState()!!.needFill)
    }

    /** The platform notice shows once; after it is read the next start shows none. */
    @Test
    fun noticeShowsUntilRead() = runBlocking {
        app.signIn("13900000112")
        val notice = app.notices.latest()!!
        assertEquals("欢迎使用本平台", notice.title)
        app.notices.view(notice.id)
        assertNull(app.notices.latest())
    }

    /** Signing out clears the token and the stored user and leaves the app signed out. */
    @Test
    fun signOut() = runBlocking {
        app.signIn("13900000113")
        app.auth.signOut()
        assertNull(app.tokens.getToken())
        assertNull(app.users.userStream.first())
        assertFalse(withTimeout(5000) { app.authState.authStateStream.first { it != AuthState.Initialization && !it.isAuthorized } }.isAuthorized)
    }

    /** A phone bound under a WeChat openId goes to the account that holds that openId. */
    @Test
    fun bindPhoneGoesToTheWechatAccount() = runBlocking {
        val id = app.signIn("13900000114")
        app.tokens.saveToken(app.tokens.getToken()!!, "", "wx-open-114")
        // The first bind gives this account the openId, as a WeChat sign-in would have.
        for (phone in listOf("13900000114", "13900000115")) {
            app.auth.sendBindPhoneVerifyCode(phone).getOrThrow()
            app.auth.bindPhone(phone, Main.smsCode(phone)).getOrThrow()
        }
        app.auth.signOut()
        app.signIn("13900000115")
        app.users.syncUserInformation()
        assertEquals(id, app.users.userStream.first()!!.id)
    }

    private fun photo(): FileResource.Local {
        val file = File(app.context.filesDir, "qualification.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileResource.Local(file.path, file.path, "image/png")
    }
}
