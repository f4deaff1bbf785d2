// Stand-in for the NetEase IM UIKit chatkit's 1:1 chat screen (no registry here serves the kit):
// a plain working chat over the IM SDK stand-in. Its views are built in code (ChatView).
package kx.feature.chat.p2p

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatP2pFragmentBinding
import com.netease.yunxin.kit.chatkit.ui.ext.CustomActions
import com.netease.yunxin.kit.chatkit.ui.ext.CustomMessageProxy
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageProxy
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

/**
 * Chats with the account in the "chat_account" argument ([UserInfo]); "chat_message" ([IMMessage])
 * names a message to scroll to. Its title bar shows the peer's name (their alias when a friend), goes
 * back, and opens the app's chat settings for the peer (app://kx.chat/{account}/settings). Shows the
 * session's messages, adds those that arrive or are sent, and offers copy / reply / quick reply /
 * forward / delete on a long press, filtered by ChatKitClient's pop-menu config. The app's [CustomActions] serve the product button, quick reply and forward.
 */
open class NimP2PChatFragment : Fragment() {
    private var _binding: ChatP2pFragmentBinding? = null
    protected val binding: ChatP2pFragmentBinding get() = _binding!!

    private val msgService get() = NIMClient.getService(MsgService::class.java)
    private val messages = ArrayList<ChatMessageBean>()
    private val adapter = MessageAdapter()
    private var replyTo: ChatMessageBean? = null
    private lateinit var account: String

    private val receiveObserver = Observer<List<IMMessage>> { list ->
        list.filter { it.sessionId == account }.takeIf { it.isNotEmpty() }?.let { incoming ->
            view?.post { incoming.forEach(::append) }
        }
    }

    protected val messageProxy: IMessageProxy = object : IMessageProxy {
        override fun sendTextMessage(msg: String, replyMsg: ChatMessageBean?) {
            val quoted = replyMsg?.messageData?.message?.let { "「${it.displayText()}」\n" } ?: ""
            send(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, quoted + msg))
        }

        override fun sendCustomMessage(attachment: MsgAttachment, content: String?) {
            send(
                MessageBuilder.createCustomMessage(
                    account, SessionTypeEnum.P2P, content ?: (attachment as? CustomAttachment)?.content, attachment,
                )
            )
        }
    }

    /** The app's extra input actions (pick a product, quick reply, pick a session to forward to). */
    private val customActions: CustomMessageProxy by lazy { CustomActions(this, messageProxy) }

    /** Called once the chat partner is known, with the friend entry when they are a friend. */
    open fun updateUser(user: UserInfo, friend: FriendInfo?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChatP2pFragmentBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val user = requireArguments().getSerializable("chat_account") as UserInfo
        @Suppress("DEPRECATION")
        val anchor = requireArguments().getSerializable("chat_message") as IMMessage?
        account = user.account
        val friend = NIMClient.getService(FriendService::class.java).friends.orEmpty()
            .firstOrNull { it.account == account }?.let { FriendInfo(it.account, it.alias) }
        val chatView = binding.chatView
        chatView.titleBar.title = friend?.alias?.takeIf { it.isNotEmpty() } ?: user.name ?: account
        chatView.titleBar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        chatView.titleBar.menu.add("设置").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
            findNavController().navigate(Uri.parse("app://kx.chat/$account/settings"))
            true
        }
        chatView.messageList.adapter = adapter
        chatView.sendButton.setOnClickListener {
            val text = chatView.inputView.text.toString()
            if (text.isBlank()) return@setOnClickListener
            messageProxy.sendTextMessage(text, replyTo)
            replyTo = null
            chatView.inputView.text = null
            chatView.inputView.hint = "输入消息"
        }
        chatView.productButton.setOnClickListener { customActions.pickProduct() }
        loadHistory()
        anchor?.let { a -> messages.indexOfFirst { it.messageData.message.uuid == a.uuid } }
            ?.takeIf { it >= 0 }?.let { chatView.messageList.scrollToPosition(it) }
        msgService.setChattingAccount(account, SessionTypeEnum.P2P)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
        updateUser(user, friend)
    }

    override fun onDestroyView() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        msgService.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
        _binding = null
        super.onDestroyView()
    }

    private fun loadHistory() {
        messages.clear()
        val last = msgService.queryLastMessage(account, SessionTypeEnum.P2P) ?: return adapter.notifyDataSetChanged()
        msgService.queryMessageListEx(last, QueryDirectionEnum.QUERY_OLD, 100, true).setCallback(
            object : RequestCallback<List<IMMessage>> {
                override fun onSuccess(param: List<IMMessage>) {
                    messages += (param + last).map { ChatMessageBean(IMMessageInfo(it)) }
                    adapter.notifyDataSetChanged()
                }

                override fun onFailed(code: Int) {
                    messages += ChatMessageBean(IMMessageInfo(last))
                    adapter.notifyDataSetChanged()
                }

                override fun onException(exception: Throwable?) = onFailed(-1)
            },
        )
    }

    private fun send(message: IMMessage) {
        msgService.sendMessage(message, false).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) = append(message)

            override fun onFailed(code: Int) {
                _binding?.chatView?.inputView?.error = "发送失败:$code"
            }

            override fun onException(exception: Throwable?) = onFailed(-1)
        })
    }

    private fun append(message: IMMessage) {
        if (_binding == null || messages.any { it.messageData.message.uuid == message.uuid }) return
        messages += ChatMessageBean(IMMessageInfo(message))
        adapter.notifyItemInserted(messages.size - 1)
        binding.chatView.messageList.scrollToPosition(messages.size - 1)
    }

    private fun showPopMenu(anchor: View, bean: ChatMessageBean) {
        val defaults = mutableListOf(
            ChatPopMenuAction("复制", "POP_ACTION_COPY"),
            ChatPopMenuAction("回复", "POP_ACTION_REPLY"),
            ChatPopMenuAction("快捷回复", "POP_ACTION_QUICK_REPLY"),
            ChatPopMenuAction("转发", "POP_ACTION_TRANSMIT"),
            ChatPopMenuAction("删除", "POP_ACTION_DELETE"),
        )
        val actions = ChatKitClient.chatUIConfig?.chatPopMenu?.customizePopMenu(defaults, bean) ?: defaults
        if (actions.isEmpty()) return
        val message = bean.messageData.message
        PopupMenu(anchor.context, anchor).apply {
            actions.forEachIndexed { index, action -> menu.add(0, index, index, action.title) }
            setOnMenuItemClickListener { item ->
                when (actions[item.itemId].action) {
                    "POP_ACTION_COPY" -> (anchor.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("message", message.displayText()))
                    "POP_ACTION_REPLY" -> {
                        replyTo = bean
                        binding.chatView.inputView.hint = "回复: ${message.displayText()}"
                    }
                    "POP_ACTION_QUICK_REPLY" -> customActions.quickReply(bean)
                    "POP_ACTION_TRANSMIT" -> customActions.selectedSession(account) { session ->
                        session?.let { msgService.sendMessage(message.copyTo(it), false) }
                    }
                    "POP_ACTION_DELETE" -> msgService.deleteMsgSelf(message, "").setCallback(object : RequestCallback<Long> {
                        override fun onSuccess(param: Long?) {
                            val index = messages.indexOf(bean)
                            if (index >= 0) {
                                messages.removeAt(index)
                                adapter.notifyItemRemoved(index)
                            }
                        }

                        override fun onFailed(code: Int) {}

                        override fun onException(exception: Throwable?) {}
                    })
                }
                true
            }
        }.show()
    }

    /** The same text or custom content, addressed to another 1:1 session. */
    private fun IMMessage.copyTo(session: String): IMMessage = attachment?.let {
        MessageBuilder.createCustomMessage(session, SessionTypeEnum.P2P, content, it)
    } ?: MessageBuilder.createTextMessage(session, SessionTypeEnum.P2P, content)

    private fun IMMessage.displayText(): String =
        content ?: (attachment as? CustomAttachment)?.content ?: "[消息]"

    /** Plain rows for text, and for custom messages whose type has no view holder registered. */
    private inner class TextViewHolder(binding: ChatBaseMessageViewHolderBinding) :
        ChatBaseMessageViewHolder(binding, 0) {
        private lateinit var text: TextView

        override fun addContainer() {
            val pad = (8 * parent.resources.displayMetrics.density).toInt()
            text = TextView(parent.context).apply { setPadding(pad, pad, pad, pad) }
            container.addView(text)
        }

        override fun bindData(message: ChatMessageBean, lastMessage: ChatMessageBean?) {
            super.bindData(message, lastMessage)
            text.text = message.messageData.message.displayText()
        }
    }

    private inner class MessageAdapter : RecyclerView.Adapter<ChatBaseMessageViewHolder>() {
        override fun getItemCount() = messages.size

        override fun getItemViewType(position: Int): Int =
            (messages[position].messageData.message.attachment as? CustomAttachment)?.type
                ?.takeIf { ChatKitClient.customViewHolder(it) != null } ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatBaseMessageViewHolder {
            val base = ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ChatKitClient.customViewHolder(viewType)
                ?.getConstructor(ChatBaseMessageViewHolderBinding::class.java, Int::class.javaPrimitiveType)
                ?.newInstance(base, viewType)
                ?: TextViewHolder(base)
            holder.addContainer()
            return holder
        }

        override fun onBindViewHolder(holder: ChatBaseMessageViewHolder, position: Int) {
            val bean = messages[position]
            holder.bindData(bean, messages.getOrNull(position - 1))
            holder.container.setOnLongClickListener {
                showPopMenu(it, bean)
                true
            }
        }
    }
}
