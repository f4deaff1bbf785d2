/*
 * Shows a form for applying for, or editing, a refund on one order, and sends user choices to
 * ApplyRefundViewModel. The fragment keeps almost no form state of its own: each input calls a
 * view-model setter, and the view model's uiStateStream is rendered back into the views. While the
 * view is at least STARTED, one coroutine fills in the order and the inputs once and only then
 * attaches the listeners. Other coroutines keep the total, the inputs and the remark in step with
 * the stream. Submitting runs the field checkers, may ask for confirmation, then calls submit and
 * pops back if it succeeds.
 */
package kx.feature.order.apply.refund

import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.inputs
import kx.common.pickers
import kx.common.toolBox
import kx.feature.order.R
import kx.feature.order.databinding.FragmentApplyRefundBinding
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.model.OrderBasic
import kx.model.OrderState
import kx.model.RefundReason
import kx.ui.FormFieldCheckers
import kx.ui.LoadingDialog
import kx.ui.confirmAlert
import kx.ui.coil.enableScaleSize
import kx.ui.inputNumber
import kx.ui.inputPrice
import kx.ui.pick
import kx.ui.repeatOnStarted
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ApplyRefundFragment : Hilt_ApplyRefundFragment<FragmentApplyRefundBinding>(FragmentApplyRefundBinding::inflate) {

    /**
     * Injected by Hilt and passed to the image picker adapter, so it is only ready once the
     * fragment has been injected.
     */
    @Inject
    lateinit var mediaPicker: MediaPicker
    private lateinit var imagePickerAdapter: PickMediaAdapter
    private val viewModel by viewModels<ApplyRefundViewModel>()
    /**
     * Validates a UiState against the views registered in initCheckers and reports the first view
     * whose value fails.
     */
    private val checkers = FormFieldCheckers<UiState>()
    /**
     * Created on first use, so requireContext() only runs after the fragment is attached.
     */
    private val loading by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initCheckers()
        // Shows the deposit notice each time the view is created. Its one-button alert is not
        // awaited, so the rest of setup runs at once.
        showDepositTips()
        initImagePicker()

        viewLifecycleScope.launch {
            // Every block below starts again each time the view lifecycle reaches STARTED, so
            // initActions can run more than once; each listener setter replaces the earlier
            // listener.
            repeatOnStarted {
                launch {
                    // Takes only the current state. The listeners are attached after the first
                    // updateInputs, so the programmatic checks made while filling the form happen
                    // before any listener exists.
                    val state = viewModel.uiStateStream.first()
                    setOrder(state.order)
                    updateInputs(state)
                    initActions()
                }

                launch {
                    // Rewrites the total only when totalAmount changes, not on every other state
                    // update.
                    viewModel.uiStateStream.distinctUntilChangedBy { it.totalAmount }.collectLatest {
                        binding.totalAmount.text = it.totalAmount.string(true)
                    }
                }

                launch {
                    viewModel.uiStateStream.collectLatest {
                        updateInputs(it)
                    }
                }

                launch {
                    // Seeds the remark field from the current value before listening, so restoring
                    // the text happens before the stream that feeds it back to the view model is
                    // collected.
                    binding.remark.setText(viewModel.uiStateStream.value.remark)
                    binding.remark.addTextChangedStream().collectLatest {
                        viewModel.setRemark(it.toString())
                    }
                }
            }
        }
    }

    /**
     * Initialize toolbar options and title.
     */
    private fun initToolbar() {
        binding.toolbar.setup()
        // The title depends only on whether the view model is editing an existing application.
        binding.toolbar.title = if (viewModel.isEdit) "修改申请" else "申请退款"
    }

    private fun initCheckers() {
        // Clearing first keeps the checkers from piling up duplicates when the view is created
        // again.
        checkers.clear()
        checkers.addChecker(binding.receivingLayout, ApplyRefundCheckers.isReceived)
        checkers.addChecker(binding.refundMethodLayout, ApplyRefundCheckers.returnMethod)
        checkers.addChecker(binding.reason, ApplyRefundCheckers.reason)
    }

    private fun initImagePicker() {
        imagePickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(4),
        )
        // Starts from a copy of the images already in state. The OnlyImage(4) limit matches the 4
        // in the image counter.
        imagePickerAdapter.items = viewModel.uiStateStream.value.images.toMutableList()
        setSafeAdapter(binding.images, imagePickerAdapter)
        imagePickerAdapter.onMediaChanges = {
            viewModel.setImages(it)
        }
    }

    private fun showDepositTips() {
        viewLifecycleScope.launch {
            requireContext().confirmAlert(
                "提示",
                buildSpannedString {
                    val color = Color.parseColor("#E69740")
                    append("若因")
                    inSpans(ForegroundColorSpan(color)) {
                        append("个人原因")
                    }
                    append("申请退款，定金原则上按照约定")
                    inSpans(ForegroundColorSpan(color)) {
                        append("不退还")
                    }
                    append("，如需退还定金，请与卖家")
                    inSpans(ForegroundColorSpan(color)) {
                        append("提前沟通或写明原因")
                    }
                    append("申请平台介入。")
                },
                "知道了",
                null
            )
        }
    }


    /**
     * Set order details to ui.
     */
    private fun setOrder(order: OrderBasic) {
        // Shows the first image stamp, or nothing when the list is empty.
        binding.productMainImage.load(order.item.imgStamp.firstOrNull()) {
            enableScaleSize()
        }
        binding.productName.text = order.item.productName
        binding.specificationsValue.text = order.item.productSpecific
        binding.quantity.text = "x${order.item.quantity}"
        binding.amount.text = order.paymentAmount.string(true)

        if (order.isNeedDepositAmount) {
            binding.depositLayout.visibility = View.VISIBLE
            // Relies on isNeedDepositAmount implying a non-null depositAmount; otherwise `!!`
            // throws.
            binding.deposit.text = order.depositAmount!!.string(true)
        } else {
            binding.depositLayout.visibility = View.GONE
        }

        if (order.isNeedSecurityDepositAmount) {
            binding.securityDepositLayout.visibility = View.VISIBLE
            binding.securityDeposit.text = order.securityDepositAmount!!.string(true)
        } else {
            binding.securityDepositLayout.visibility = View.GONE
        }

        // The received question is hidden while the order still waits to be shipped.
        binding.receivingLayout.visibility = if (order.orderStatus == OrderState.WAIT_SHIP) View.GONE else View.VISIBLE
    }

    /**
     * Maps state to widgets. An isReceived value of null clears the choice and also hides the
     * refund method and the reason. Only returnMethod 0 or 1 selects a button; any other value
     * clears the group. Return quantity shows only for 1.
     */
    private fun updateInputs(state: UiState) {
        binding.depositCheck.isChecked = state.containsDeposit
        binding.securityDepositCheck.isChecked = state.containsSecurityDeposit
        when (state.isReceived) {
            true -> binding.receivingCheck.check(R.id.receiving_yes)
            false -> binding.receivingCheck.check(R.id.receiving_no)
            null -> binding.receivingCheck.clearCheck()
        }

        binding.refundMethodLayout.visibility = if (state.isReceived == true) View.VISIBLE else View.GONE
        when (state.returnMethod) {
            0 -> binding.refundMethodCheck.check(R.id.refund_method_only_amount)
            1 -> binding.refundMethodCheck.check(R.id.refund_method_all)
            else -> binding.refundMethodCheck.clearCheck()
        }

        binding.returnQuantityLayout.visibility = if (state.returnMethod == 1) View.VISIBLE else View.GONE
        binding.returnQuantity.text = state.returnQuantity.toString()

        binding.actualRefundAmount.text = state.actualRefundAmount.string(true)

        binding.imageCounter.text = "${state.images.size}/4"

        binding.reason.visibility = if (state.isReceived != null) View.VISIBLE else View.GONE
        binding.reason.setText(state.reason?.text?.string(requireContext()))
    }

    private fun initActions() {
        binding.depositCheck.setOnClickListener {
            viewModel.setContainsDeposit()
        }

        binding.securityDepositCheck.setOnClickListener {
            viewModel.setContainsSecurityDeposit()
        }

        // A cleared group reports an id that matches neither case, so clearing never changes the
        // view model.
        binding.receivingCheck.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.receiving_yes -> {
                    viewModel.setIsReceived(true)
                }

                R.id.receiving_no -> {
                    viewModel.setIsReceived(false)
                }
            }
        }

        binding.refundMethodCheck.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.refund_method_all -> {
                    viewModel.setReturnMethod(1)
                }

                R.id.refund_method_only_amount -> {
                    viewModel.setReturnMethod(0)
                }
            }
        }

        // An empty or non-positive input is ignored silently. For example, with an order quantity
        // of 3, entering 5 shows a toast and entering 2 calls setReturnQuantity(2).
        binding.returnQuantityButton.setOnClickListener {
            viewLifecycleScope.launch {
                val quantity = toolBox.inputs.inputNumber("退货数量")
                if (quantity != null && quantity > 0) {
                    val maxQuantity = viewModel.uiStateStream.value.order.item.quantity
                    if (quantity > maxQuantity) {
                        toast("退货数量不能超过$maxQuantity")
                    } else {
                        viewModel.setReturnQuantity(quantity)
                    }
                }
            }
        }

        binding.actualRefundAmountButton.setOnClickListener {
            viewLifecycleScope.launch {
                val amount = toolBox.inputs.inputPrice("实际退款金额")
                // Same rule for money: zero or a cancelled input is ignored, and an amount above
                // maxRefundAmount only shows a toast.
                if (amount != null && amount > Amount.ZERO) {
                    val maxAmount = viewModel.uiStateStream.value.maxRefundAmount
                    if (amount > maxAmount) {
                        toast("实际退款金额不能超过${maxAmount.string(true)}")
                    } else {
                        viewModel.setActualRefundAmount(amount)
                    }
                }
            }
        }

        binding.reason.setOnValueClickListener {
            viewLifecycleScope.launch {
                // The reason list depends on whether the goods were received, so a reason picked
                // under the other answer may not be in the list passed here.
                val reasons = if (viewModel.uiStateStream.value.isReceived == true)
                    RefundReason.received
                else
                    RefundReason.notReceived
                val selected = pick(
                    toolBox.pickers,
                    "选择退款原因", reasons,
                    reasons.indexOf(viewModel.uiStateStream.value.reason)
                ) ?: return@launch
                viewModel.setReason(selected)
            }
        }

        binding.submit.setOnClickListener {
            // Validation runs before any coroutine. On failure the scroll view jumps to the first
            // failing field's y position and nothing is submitted.
            val firstErrorField = checkers.checkValidAndShowError(viewModel.uiStateStream.value)
            if (firstErrorField != null) {
                binding.scrollView.scrollTo(0, firstErrorField.y.toInt())
                return@setOnClickListener
            }

            viewLifecycleScope.launch {
                // This extra confirmation only runs when the state sets needShowMoreAmountDialog;
                // declining stops the submission.
                if (viewModel.uiStateStream.value.needShowMoreAmountDialog) {
                    val confirmed =
                        requireContext().confirmAlert("确定提交操作吗", "当前订单未选退款项目，确定操作吗？")
                    if (!confirmed) return@launch
                }

                // Disabling the button blocks a second submission while the request runs.
                it.isEnabled = false
                loading.show()
                val result = try {
                    viewModel.submit()
                } finally {
                    it.isEnabled = true
                    loading.dismiss()
                }
                // Only success gives feedback and closes the screen; a failed result leaves the
                // form open with no message from this code.
                if (result.isSuccess) {
                    toast("申请成功")
                    findNavController().safePopBackStack()
                }
            }
        }
    }

}
