/*
 * Shows a paged list of system messages for one chat session, scrolls once to an anchored message
 * if one was passed, and turns taps on message content into deep-link navigation. The view model
 * supplies the navigation args, the paged message stream, the current user and suspending
 * ownership lookups. The fragment feeds the stream into the adapter and, after the first non-empty
 * refresh, looks for the anchor by uuid. The adapter reports user actions through the inner action
 * class, which calls the view model and then navigates, shows a dialog or shows a toast.
 */
package kx.feature.chat.system

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.withCreated
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.auth.AuthHandlerEntryPoint
import kx.auth.bansLoader
import kx.auth.check
import kx.common.destinations
import kx.common.dialogs
import kx.common.log
import kx.common.toolBox
import kx.data.chat.attachment.Attachment
import kx.data.chat.local.ChatMessage
import kx.feature.chat.R
import kx.feature.chat.databinding.FragmentSystemMessageBinding
import kx.model.MerchantCertificationState
import kx.ui.confirmAlert
import kx.ui.navigateDeepLink
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope
import kx.web.web

@AndroidEntryPoint
class SystemMessageFragment :
    Hilt_SystemMessageFragment<FragmentSystemMessageBinding>(FragmentSystemMessageBinding::inflate) {
    private val viewModel by viewModels<SystemMessageViewModel>()

    /**
     * Built with a field initializer; the inner action class holds this fragment, so its callbacks
     * reach the view model and nav controller.
     */
    private val adapter = SystemMessageAdapter(DefaultMessageActions())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        binding.toolbar.title = viewModel.args.session.title
        binding.toolbar.setOnMenuItemClickListener {
            // Opens the settings screen for this session, with a flag marking it as a system
            // session.
            findNavController().navigateDeepLink("app://kx.chat/${viewModel.args.session.sessionId}/settings?is_system=true")
            return@setOnMenuItemClickListener true
        }

        binding.messages.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        setSafeAdapter(binding.messages, adapter)

        val anchor = viewModel.args.anchor

        viewLifecycleScope.launch {
            // collectLatest drops a pending submitData when a newer PagingData arrives, so the
            // adapter only ever receives the latest page set.
            repeatOnResumed(this) {
                launch {
                    viewModel.messages.collectLatest { adapter.submitData(it) }
                }
            }
        }

        viewLifecycleScope.launch {
            lifecycle.withCreated {
                launch {
                    // Suspends until a refresh finishes with at least one item. If the list stays
                    // empty, nothing scrolls and the wait lasts until the scope is cancelled.
                    adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }.first {
                        it.refresh is LoadState.NotLoading && adapter.itemCount > 0
                    }
                    if (anchor != null) {
                        // Linear search over the loaded items by uuid. For example, an anchor at
                        // index 5 scrolls to 5. If no loaded item matches, the list is left where
                        // it is.
                        if (adapter.itemCount > 0) for (index in 0 until adapter.itemCount) {
                            // peek reads an item without triggering a page load, so null
                            // placeholders are skipped.
                            val item = adapter.peek(index) ?: continue
                            if (item is MessageUiItemModel.Message && item.message.uuid == anchor) {
                                index.log()
                                binding.messages.scrollToPosition(index)
                                break
                            }
                        }
                    } else binding.messages.scrollToPosition(0)
                }
            }
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete_order_state) {
            // Relies on the context menu item carrying the row view as its actionView; a null
            // actionView throws here.
            val position = binding.messages.getChildAdapterPosition(item.actionView!!)
            // Only order-state rows can be deleted this way; any other row type returns false and
            // the event is not consumed.
            val orderState = adapter.peek(position) as? MessageUiItemModel.OrderState ?: return false
            viewModel.delete(orderState.message.uuid)
            return true
        }
        return super.onContextItemSelected(item)
    }

    private inner class DefaultMessageActions : MessageActions {
        override fun delete(chatMessage: ChatMessage) {
            viewModel.delete(chatMessage.uuid)
        }

        override fun navigateUserIndex(user: Int) {
            findNavController().navigateDeepLink("app://kx.user/$user/index")
        }

        override fun navigateProduct(barcode: String) {
            findNavController().navigateDeepLink("app://kx.product/$barcode?source=消息")
        }

        override fun navigateOrder(view: View?, orderNo: String) {
            viewLifecycleScope.launch {
                // The view is disabled while the lookup runs so repeated taps cannot start
                // duplicate requests. It is re-enabled whatever the result, and a failure just
                // ends without navigating.
                view?.isEnabled = false
                val result = viewModel.orderIsOwn(orderNo)
                view?.isEnabled = true
                result.onSuccess { isBuyer ->
                    findNavController().navigateDeepLink("app://kx.order/$orderNo?isBuyer=$isBuyer")
                }
            }
        }

        override fun navigateReverseOrder(view: View?, orderNo: String) {
            viewLifecycleScope.launch {
                view?.isEnabled = false
                // The reverse-order lookup returns both the order (for its order and reverse
                // numbers) and whether the user is the buyer.
                val result = viewModel.reverseOrderOwn(orderNo)
                view?.isEnabled = true
                result.onSuccess { (order, isBuyer) ->
                    findNavController().navigateDeepLink("app://kx.order.reverse/${order.orderNo}?reverse_order_no=${order.reverseOrderNo}&is_buyer=${isBuyer}")
                }
            }
        }

        override fun navigateSecurityDepositOrder(view: View?, orderNo: String) {
            viewLifecycleScope.launch {
                view?.isEnabled = false
                val result = viewModel.orderIsOwn(orderNo)
                view?.isEnabled = true
                result.onSuccess { isBuyer ->
                    findNavController().navigateDeepLink("app://kx.order.security/$orderNo?is_buyer=$isBuyer")
                }
            }
        }

        override fun checkUserCertification(user: Int) {
            // With no user loaded yet, the tap does nothing.
            val userState = viewModel.userStream.value ?: return
            viewLifecycleScope.launch {
                when (userState.merchant.certification) {
                    // Shop not certified yet: offer to go to the certification page
                    MerchantCertificationState.NotSubmitted -> if (toolBox.dialogs.confirmAlert(
                            "请先认证店铺",
                            "卖家认证店铺后才可以进行交易，点击确定前往认证~"
                        )
                    ) findNavController().navigateDeepLink("app://kx.merchant.certification")
                    // An already certified shop needs no prompt.
                    MerchantCertificationState.Success -> Unit
                    else -> {
                        // The entry point is resolved lazily, only when this branch reaches the
                        // check below.
                        val authHandler by lazy {
                            EntryPointAccessors.fromApplication(
                                requireContext().applicationContext,
                                AuthHandlerEntryPoint::class.java
                            )
                        }
                        // If the auth check fails, the coroutine ends without showing the
                        // review-state dialog.
                        if (!authHandler.check(false, false, false, bansLoader(16))) return@launch
                        if (toolBox.dialogs.confirmAlert(
                                "提示",
                                "您的店铺在审核状态，后台已加急处理了，试试先跟TA聊聊~"
                            )
                        ) findNavController().navigateDeepLink("app://kx.chat/$user")
                    }
                }
            }
            viewLifecycleScope.launch {
                viewModel.userStream.value
            }
        }

        override fun navigateMoment(user: Int) {
            findNavController().navigateDeepLink("app://kx.moment/$user")
        }

        override fun navigateBills() {
            findNavController().navigateDeepLink("app://kx.fund.bills")
        }

        override fun navigateSystemNotice(notice: Attachment.SystemNotice) {
            // The view is recorded before the expiry check, so expired notices still count as
            // viewed; a notice without an id is not recorded.
            notice.id?.let {
                viewModel.noticeView(it)
            }
            // A null endDate never counts as ended. An endDate earlier than now shows a toast and
            // stops before any navigation.
            if (notice.endDate?.before(Date()) == true) { toast("该活动已结束~"); return }
            // Notices without a url stop here after being recorded, so nothing opens.
            if (notice.url.isNullOrEmpty()) return
            toolBox.destinations.web(notice.url!!)
        }
    }
}
