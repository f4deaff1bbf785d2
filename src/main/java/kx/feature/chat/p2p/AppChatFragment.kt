/*
 * Shows a one-to-one chat screen with an extra panel under the chat body for previewing a product,
 * order or similar attachment before it is sent. The panel is inflated into the inherited chat
 * view in onViewCreated and released in onDestroyView. While the view is resumed, the fragment
 * collects the view model's UI state. A Waiting attachment is either sent at once or shown in the
 * panel for the user to confirm. The panel's send and close buttons report back to the view model,
 * and the companion factory packs the chat arguments into the fragment's bundle.
 */
package kx.feature.chat.p2p

import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import coil.load
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.PriceRangeFormatWithRmb
import kx.data.chat.attachment.Attachment
import kx.feature.chat.databinding.ItemProductForSendBinding
import kx.feature.chat.databinding.LayoutChatCustomBinding
import kx.model.CustomMessageType
import kx.ui.coil.enableScaleSize
import kx.ui.repeatOnResumed
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class AppChatFragment : Hilt_AppChatFragment() {

    protected val viewModel: AppChatViewModel by viewModels()

    /**
     * Holds the inflated custom layout only while the fragment has a view, so it is not kept past
     * onDestroyView.
     */
    private var customLayoutBinding: LayoutChatCustomBinding? = null
    /**
     * Non-null only between onViewCreated and onDestroyView. Reading it outside that window throws
     * because of the not-null assertion.
     */
    protected val productBinding: ItemProductForSendBinding
        get() = customLayoutBinding!!.itemProductForSend

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chatView = binding.chatView
        // Passing true attaches the custom layout straight into chatBodyBottomLayout, so it sits
        // below the message list without a separate addView call.
        customLayoutBinding = LayoutChatCustomBinding.inflate(
            LayoutInflater.from(chatView.context),
            chatView.chatBodyBottomLayout,
            true
        )
        // The panel starts hidden and only appears once the state collector sees a non-immediate
        // Waiting attachment.
        productBinding.root.visibility = View.GONE
        productBinding.closeButton.setOnClickListener {
            viewModel.giveUpSend()
        }
        // Reads the current state value when clicked instead of a captured copy. A tap sends only
        // if the state is still Waiting, and does nothing otherwise.
        productBinding.sendProductButton.setOnClickListener {
            (viewModel.uiStateStream.value.attachmentState as? AttachmentState.Waiting)?.let {
                messageProxy.sendCustomMessage(it.attachment, null)
                viewModel.notifySendDone()
            }
        }

        viewLifecycleScope.launch {
            // Collection runs only while the view is resumed and restarts on each resume.
            repeatOnResumed {
                launch {
                    // collectLatest cancels handling of an older state once a newer one arrives.
                    viewModel.uiStateStream.collectLatest { uiState ->
                        when (val state = uiState.attachmentState) {
                            is AttachmentState.Waiting -> {
                                // An immediate attachment skips the preview panel and goes out as
                                // soon as it is observed. The view model is told the send is done
                                // right afterwards.
                                if (state.isImmediate) {
                                    messageProxy.sendCustomMessage(state.attachment, null)
                                    viewModel.notifySendDone()
                                } else {
                                    productBinding.root.visibility = View.VISIBLE
                                    productBinding.set(state.attachment)
                                }
                            }
                            else -> {
                                productBinding.root.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        customLayoutBinding = null
        super.onDestroyView()
    }

    /**
     * Fills the preview panel according to the attachment subtype. User attachments are only
     * logged, and any subtype not listed throws IllegalStateException.
     */
    protected fun ItemProductForSendBinding.set(attachment: Attachment) {
        when (attachment) {
            is Attachment.Product -> {
                productImage.load(attachment.imgStamp) { enableScaleSize() }
                productName.text = attachment.name
                productPrice.text = buildSpannedString {
                    // The price is followed by "/unit" drawn at 75% size, so a unit of kg shows as
                    // a smaller "/kg".
                    append(attachment.regularPrice.string(true, 0.75F))
                    inSpans(RelativeSizeSpan(0.75F)) {
                        append("/${attachment.specificationsUnit}")
                    }
                }
            }

            is Attachment.InvestProduct -> {
                productImage.load(attachment.imgStamp) { enableScaleSize() }
                productName.text = attachment.name
                // A range is shown only when both minPrice and maxPrice are non-null; the pair is
                // formatted by PriceRangeFormatWithRmb. If either one is null, the fixed fallback
                // label is shown.
                productPrice.text = attachment.minPrice
                    ?.let { minPrice -> attachment.maxPrice?.let { maxPrice -> minPrice to maxPrice } }
                    ?.let(PriceRangeFormatWithRmb::format)
                    ?: "价格面议"
            }

            is Attachment.SeekProduct -> {
                productImage.load(attachment.imgStamp) { enableScaleSize() }
                productName.text = attachment.name
                // A null regularPrice falls back to the same label. Otherwise the price is joined
                // to its unit as "price/unit".
                productPrice.text = attachment.regularPrice
                    ?.string(true)
                    ?.let { "$it/${attachment.specificationsUnit}" }
                    ?: "价格面议"
            }

            is Attachment.TemporaryProduct -> {
                productImage.load(attachment.imgStamp) { enableScaleSize() }
                productName.text = attachment.name
                productPrice.text = "${attachment.regularPrice.string(true)}/${attachment.specificationsUnit}"
            }

            is Attachment.Order -> {
                // Uses the order's first image URL, and passes null to load when the list is
                // empty.
                productImage.load(attachment.orderModel.imageUrl.firstOrNull()) { enableScaleSize() }
                productName.text = "【订单】${attachment.orderModel.title}"
                productPrice.text = attachment.orderModel.amount.string(true)
            }

            is Attachment.User -> {
                Log.d("KX", "not support user confirm view")
            }

            else -> throw IllegalStateException("not support ${attachment::class.java}")
        }
    }

    override fun updateUser(user: UserInfo, friend: FriendInfo?) {
        viewModel.updateUser(user, friend)
    }

    companion object {
        /**
         * Being an operator invoke, it lets callers write AppChatFragment(user, id, type, message)
         * like a constructor. By default the chat is a customer chat and the attachment is
         * previewed rather than sent at once.
         */
        operator fun invoke(
            user: UserInfo,
            id: String?,
            @CustomMessageType
            type: Int?,
            message: IMMessage?,
            isCustomerKey: Boolean = true,
            immediateKey: Boolean = false
        ): AppChatFragment {
            return AppChatFragment().apply {
                arguments = bundleOf(
                    "chat_account" to user,
                    "chat_message" to message,
                    IdKey to id,
                    TypeKey to type,
                    CustomerKey to isCustomerKey,
                    ImmediateKey to immediateKey
                )
            }
        }

        /**
         * Bundle keys written by the factory; whatever reads these arguments must use the same
         * strings.
         */
        const val IdKey = "IdKey"
        const val TypeKey = "TypeKey"
        const val CustomerKey = "CustomerKey"
        const val ImmediateKey = "ImmediateKey"
    }
}
