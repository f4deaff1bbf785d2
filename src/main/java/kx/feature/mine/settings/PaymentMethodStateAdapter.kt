/*
 * Builds the payment channel rows from a PaymentTypeFilter and shows them in a RecyclerView.
 * setPaymentTypeFilter maps each PayType value to a PaymentMethodState and submits the list to an
 * AsyncListDiffer, whose committed list backs peek and getItemCount. One delegate binds every row.
 * A full bind wires the click handlers and then reuses the payload bind, which only switches which
 * of the two buttons is visible. Inactive rows' buttons open WeChat, an Alipay link or a support
 * prompt.
 */
package kx.feature.mine.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncListDiffer
import javax.inject.Inject
import kotlinx.coroutines.launch
import kx.feature.mine.R
import kx.feature.mine.databinding.ItemPaymentMethodStateBinding
import kx.model.PayType
import kx.model.PaymentTypeFilter
import kx.ui.BindingAdapter
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.PagingItemDiff
import kx.ui.confirmAlert
import kx.ui.toast
import kx.wechat.WechatMiniProgram
import kx.wechat.WechatService

class PaymentMethodStateAdapter @Inject constructor(
  private val wechatMiniProgram: WechatMiniProgram,
  val wechatService: WechatService,
) : BindingAdapter<PaymentMethodState>()
{
  /**
   * Diffs each submitted list with PagingItemDiff and sends the resulting updates to this adapter.
   */
  private val diffUtil = AsyncListDiffer(this, PagingItemDiff<PaymentMethodState>())

  /**
   * Reads return the list the differ last committed, so right after an assignment peek and
   * getItemCount can still see the previous list until the diff finishes.
   */
  private var items: List<PaymentMethodState>
    get() = diffUtil.currentList
    set(value)
    {
      diffUtil.submitList(value)
    }

  private fun showServiceAlert(view: View)
  {
    // A view with no lifecycle owner makes the click do nothing; otherwise the dialog coroutine is
    // tied to that owner's lifecycle.
    val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: return
    lifecycleOwner.lifecycleScope.launch {
      // Support is opened only when the user confirms the dialog.
      if (view.context.confirmAlert("暂未开通此收款通道", "当前通道可联系客服开通，是否确定联系客服？")) {
        wechatService.openService()
      }
    }
  }

  fun setPaymentTypeFilter(filter: PaymentTypeFilter)
  {
    // Each PayType value from 1 to 4 becomes a row whose activate button runs the trailing lambda;
    // any other value maps to null and mapNotNull drops it.
    items = PayType.AllType.mapNotNull { way ->
      when (way) {
        1    -> {
          PaymentMethodState(
            icon = R.drawable.ic_wechat_round,
            name = "微信支付",
            activated = filter.support(way)
          ) {
            wechatMiniProgram.openMiniProgram("/sub-pages/seller-pages/qrcode/index")
          }
        }
        2    -> {
          PaymentMethodState(
            icon = R.drawable.ic_payment_ali_pay,
            name = "支付宝支付",
            activated = filter.support(way)
          ) {
            // Any failure while building or starting the view intent, for example no app able to
            // handle it, is caught and discarded, so the click just does nothing.
            kotlin.runCatching {
              val intent = Intent()
              intent.action = Intent.ACTION_VIEW
              val aliPayUrl = "https://qr.alipay.com/YOUR_QR_CODE_ID"
              intent.data = Uri.parse(aliPayUrl)
              it.context.startActivity(intent)
            }
          }
        }
        3    -> {
          PaymentMethodState(
            icon = R.mipmap.ic_payment_bank,
            name = "银行卡",
            activated = filter.support(way)
          ) {
            // Values 3 and 4 both route to the same support prompt.
            showServiceAlert(it)
          }
        }
        4    -> {
          PaymentMethodState(
            icon = R.drawable.ic_payment_large_amounts,
            name = "大额支付",
            activated = filter.support(way)
          ) {
            showServiceAlert(it)
          }
        }
        else -> null
      }
    }
  }

  override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, PaymentMethodState>>
  {
    return listOf(StateViewHolderDelegate())
  }

  /**
   * Indexes the differ's current list, so callers must stay below getItemCount.
   */
  override fun peek(position: Int): PaymentMethodState
  {
    return items[position]
  }

  override fun getItemCount(): Int
  {
    return items.size
  }

  companion object
  {
    // The only view type, since every row uses the same layout.
    const val VIEW_STATE = 1
  }

  override fun PaymentMethodState.viewType(): Int
  {
    return VIEW_STATE
  }

  class StateViewHolderDelegate : BindingViewHolderDelegate<ItemPaymentMethodStateBinding, PaymentMethodState>(
    VIEW_STATE,
    ItemPaymentMethodStateBinding::inflate
  )
  {
    override fun onBindViewHolder(
      holder: BindingViewHolder<ItemPaymentMethodStateBinding>,
      data: PaymentMethodState
    )
    {
      holder.binding.run {
        icon.setImageResource(data.icon)
        name.text = data.name
        // Listeners capture this row's data, so each full bind replaces them; otherwise a recycled
        // row would keep its old action.
        activateAction.setOnClickListener { data.activateAction(it) }
        enable.setOnClickListener {
          it.context.toast("此通道已开通")
        }
      }
      // Passes no payloads so that button visibility is set by the same code on full and partial
      // binds.
      onBindViewHolder(holder, data, emptyList<Any>())
    }

    override fun onBindViewHolder(
      holder: BindingViewHolder<ItemPaymentMethodStateBinding>,
      data: PaymentMethodState,
      payloads: List<*>
    )
    {
      holder.binding.run {
        // Exactly one button shows: enable for an activated channel, activateAction otherwise.
        enable.isVisible = data.activated
        activateAction.isVisible = !data.activated
      }
    }
  }
}
