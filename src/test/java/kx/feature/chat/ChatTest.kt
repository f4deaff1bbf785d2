package kx.feature.chat

import androidx.lifecycle.SavedStateHandle
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kx.app.AppGraph
import kx.app.device
import kx.app.present
import kx.app.waitFor
import kx.data.chat.attachment.Attachment
import kx.data.chat.di.ChatModule
import kx.data.chat.intenal.DefaultChatRepository
import kx.data.chat.intenal.DefaultNIMProvider
import kx.feature.chat.p2p.AppChatFragment
import kx.feature.chat.p2p.AppChatViewModel
import kx.feature.chat.p2p.AttachmentState
import kx.feature.chat.p2p.ChatHostViewModel
import kx.feature.chat.recent.RecentChatViewModel
import kx.feature.chat.recent.UiItemModel
import kx.push.PushModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** 1:1 chat through the app's chat repository and view models over the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = AppGraph(context)

    @After
    fun stop() = app.close()

    @Test
    fun buyerSendsTextAndProductCardThatTheSellerSeesUnread() = device {
        ChatInitializer(PushModule.mixPushConfig(), PushModule.statusBarNotificationConfig())(context)
        val im = ChatModule.imDatabase(context)
        val chat = DefaultChatRepository(
            context, DefaultNIMProvider(app.tokens, app.userDataStore, app.config, ChatModule.ImAuthApi(app.apiCreator)),
            ChatModule.conversationDao(im), ChatModule.chatMessageDao(ChatModule.chatDatabase(context)),
            ChatModule.friendDao(im), ChatModule.stickTopConversationDao(im), app.userDataStore,
        )
        val buyer = app.signIn("13900000031")
        chat.loginStateStream().first { it }

        // The buyer opens the chat with seller 10001 from their product (type 1001): the host finds
        // the seller's IM account, and the chat screen holds the product card ready to send.
        val host = ChatHostViewModel(chat, SavedStateHandle(mapOf("userId" to "10001", "id" to "KX00000001", "type" to 1001)))
        val seller = host.uiStateStream.first { it.userInfo != null }.userInfo!!.account
        val opened = AppChatViewModel(
            chat, app.products, app.seeks, app.invests, app.orders, app.users,
            SavedStateHandle(mapOf(AppChatFragment.IdKey to host.args.id, AppChatFragment.TypeKey to host.args.type)),
        )
        val card = (opened.uiStateStream.first { it.attachmentState is AttachmentState.Waiting }
            .attachmentState as AttachmentState.Waiting).attachment as Attachment.Product
        assertEquals("KX00000001", card.barcode)
        val msg = NIMClient.getService(MsgService::class.java)
        msg.sendMessage(MessageBuilder.createTextMessage(seller, SessionTypeEnum.P2P, "还有货吗"), false)
        msg.sendMessage(MessageBuilder.createCustomMessage(seller, SessionTypeEnum.P2P, null, card), false)
        opened.notifySendDone()

        val screen = CoroutineScope(Dispatchers.Default)
        val conversation = screen.present(chat.sessionMessagePaging(seller, 0, null))
        waitFor("the conversation") { conversation.size == 2 }
        assertEquals(listOf("KX00000001", "还有货吗"), conversation.snapshot().map { // newest first
            it!!.content ?: (it.attachment as Attachment.Product).barcode
        })
        val buyerList = screen.present(RecentChatViewModel(chat, app.users).recentChats)
        waitFor("the buyer's recent list") { buyerList.conversation(seller) != null }
        assertEquals(0, buyerList.conversation(seller)!!.unreadCount)

        // On the seller's side the conversation with the buyer holds both messages unread.
        app.auth.signOut()
        app.signIn("13800000001")
        val sellerList = screen.present(RecentChatViewModel(chat, app.users).recentChats)
        waitFor("the seller's recent list", sellerList::refresh) { sellerList.conversation("$buyer")?.unreadCount == 2 }
        // The card arrives as the app's own attachment, read back by the parser ChatInitializer registers.
        val received = screen.present(chat.sessionMessagePaging("$buyer", 0, null))
        waitFor("the seller's conversation") { received.size == 2 }
        assertEquals(card, received.snapshot().first()!!.attachment)
        screen.cancel()
    }

    private fun PagingDataPresenter<UiItemModel>.conversation(id: String) =
        snapshot().firstNotNullOfOrNull { (it as? UiItemModel.Normal)?.value?.takeIf { c -> c.id == id } }
}
