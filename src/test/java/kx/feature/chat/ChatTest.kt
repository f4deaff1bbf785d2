package kx.feature.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.netease.yunxin.kit.chatkit.ui.view.ChatView
import com.solveria.kxb.AppScreen
import com.solveria.kxb.AppServer
import com.solveria.kxb.MainActivity
import com.solveria.kxb.R
import dagger.hilt.EntryPoints
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kx.auth.AuthHandlerEntryPoint
import kx.common.AuthState
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.Main

/**
 * 1:1 chat from the start, through the app's screens: a new buyer opens the seeded product of
 * seller 10001 from the home feed, chats with the seller, sends a text and the product card; the
 * seller's Messages tab shows the conversation with both unread and not the buyer's own one. Sign-in
 * goes through the app's own AuthRepository (its AuthHandlerEntryPoint on the Hilt component) with
 * the server's SMS code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ChatTest {
    @Before
    fun start() = AppServer.start()

    @After
    fun stop() = AppServer.stop()

    @Test
    fun buyerSendsTextAndProductCardThatTheSellerSeesUnread() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = AppScreen(activity, "chat.png")
        val navHost = screen.passGuideAndAgreement()

        // The seller's product, opened from the home feed; the buyer signs in on its page and uses its chat button.
        var item: View = screen.await("the product in the home feed") {
            screen.shownText("黄油曲奇 500g") ?: screen.views().filterIsInstance<RecyclerView>()
                .firstOrNull { it.isShown && it.canScrollVertically(1) }?.scrollBy(0, 400)?.let { null }
        }
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        val chatButton = screen.await("the product's chat button") { screen.shown(R.id.action1) }
        val auth = EntryPoints.get(activity.application, AuthHandlerEntryPoint::class.java).authRepository()
        fun signIn(phone: String) = screen.offMain("signing in $phone") {
            auth.sendSignInVerifyCode(phone).getOrThrow()
            auth.signInWithPhone(phone, Main.smsCode(phone)).getOrThrow()
            auth.authStateStream.first { it is AuthState.Authorized }
        }
        signIn("13900000031")
        chatButton.performClick()
        val chat = screen.await("the chat screen") { screen.views().filterIsInstance<ChatView>().firstOrNull { it.isShown } }
        chat.inputView.setText("还有货吗")
        chat.sendButton.performClick()
        screen.await("the product card to send") { screen.shown(R.id.send_product_button) }.performClick()
        screen.await("the text and the card in the conversation") {
            chat.messageList.takeIf { list ->
                listOf("还有货吗", "黄油曲奇 500g").all { text ->
                    screen.views(list).any { it is TextView && it.isShown && it.text.toString() == text }
                }
            }
        }

        // The seller signs in and sees the conversation in the Messages tab with both unread.
        screen.offMain("signing out") { auth.signOut() }
        signIn("13800000001")
        navHost.navController.popBackStack(R.id.mainFragment, false)
        screen.await("the tabs") { screen.shown(R.id.bottom_navigation) as BottomNavigationView? }
            .selectedItemId = R.id.main_tab_chat
        // The list shows the conversation table at once, then what the seller's IM refresh rebuilds it
        // with: the buyer's own conversation, with the seller's shop, is not among the seller's.
        screen.await("the buyer's conversation with 2 unread and not the buyer's own one") {
            screen.views().firstOrNull { it.id == R.id.badge && it.isShown && (it as TextView).text.toString() == "2" }
                ?.takeIf { screen.shownText("鲜品批发行") == null }
        }
        screen.screenshot("chat.png")
    }

    /** Runs [block] on a thread of its own while the main looper runs, and waits for its end. */
    private fun AppScreen.offMain(what: String, block: suspend () -> Unit) {
        var done: Result<Unit>? = null
        thread { done = runCatching { runBlocking { block() } } }
        await(what) { done }.getOrThrow()
    }
}
