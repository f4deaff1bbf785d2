/*
 * Runs the order-creation screen. Its click listeners open pickers, help dialogs and the two
 * submit paths. Choices made in the pickers go back to viewModel through its setters. Pickers read
 * current state by waiting for the first non-null value of the view model's streams. setProduct
 * and setAddress write state into the views, and observeWhileStarted runs inside repeatOnStarted.
 */
package kx.feature.order.create

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.dialogs
import kx.common.phoneNumberFormat
import kx.common.toolBox
import kx.feature.order.R
import kx.feature.order.action.PaymentAction
import kx.feature.order.databinding.FragmentCreateOrderBinding
import kx.feature.order.payment.PaymentTypePickerDialog
import kx.model.DeliveryType
import kx.model.OrderDeliveryMethod
import kx.model.Product
import kx.model.UserAddress
import kx.tips.depositProductTips
import kx.tips.orderTransactionTips
import kx.tips.securityDepositProductTips
import kx.ui.BottomMenuDialog
import kx.ui.LoadingDialog
import kx.ui.repeatOnStarted
import kx.ui.setup
import kx.ui.viewLifecycleScope
import kx.ui.coil.enableScaleSize

@AndroidEntryPoint
class CreateOrderFragment : Hilt_CreateOrderFragment<FragmentCreateOrderBinding>(FragmentCreateOrderBinding::inflate) {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes that recreate the view.
     */
    internal val viewModel: CreateOrderViewModel by viewModels()
    internal val paymentAction = PaymentAction(this)
    /**
     * Lazy because requireContext throws before the fragment is attached; creating the dialog on
     * first use avoids that.
     */
    val loading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setup()

        // Every stepper change goes straight to the view model; the fragment keeps no quantity of
        // its own.
        binding.quantity.onValueChangeListener = {
            viewModel.setQuantity(it)
        }
        binding.addressLayout.setOnClickListener {
            // The fragment's lifecycleScope is cancelled when the fragment is destroyed, not when
            // only its view is.
            lifecycleScope.launch {
                selectAddress()
            }
        }
        binding.pickDeliveryMethod.setOnClickListener {
            pickDeliveryMethod()
        }
        binding.pickPayType.setOnClickListener {
            pickPayType()
        }
        binding.depositHelp.setOnClickListener {
            toolBox.dialogs.depositProductTips()
        }
        binding.securityDepositHelp.setOnClickListener {
            toolBox.dialogs.securityDepositProductTips()
        }
        // Returning true marks any menu item click as handled after the tips dialog opens.
        binding.toolbar.setOnMenuItemClickListener {
            toolBox.dialogs.orderTransactionTips()
            true
        }
        binding.payNow.setOnClickListener {
            viewLifecycleScope.launch {
                submitOrder()
            }
        }
        binding.payLater.setOnClickListener {
            viewLifecycleScope.launch {
                submitAndNavigate()
            }
        }
        // observeWhileStarted is handed the coroutine scope of the repeatOnStarted block.
        lifecycleScope.launch {
            repeatOnStarted {
                observeWhileStarted(this)
            }
        }
    }

    /**
     * Optional rows appear only when their amount is non-null and above zero. For example, a null
     * or zero deposit hides its value, label and help icon together. depositReturnDays is shown
     * only alongside a positive security deposit.
     */
    fun setProduct(product: Product, depositReturnDays: Int) {
        binding.productName.setText(product.name)
        // An empty image list passes null to load.
        binding.productMainImage.load(product.images.firstOrNull()) {
            enableScaleSize()
        }
        binding.specifications.setText(product.specifications)
        // The when has no else branch, so any new DeliveryType entry must get a case here before
        // this compiles.
        binding.deliveryMethodLabel.setText(
            getString(R.string.pick_up_method_format, getString(
                when (product.deliveryType) {
                    DeliveryType.SelfLifting -> kx.common.R.string.self_lifting
                    DeliveryType.ToShore -> kx.common.R.string.to_shore
                }
            ))
        )
        binding.productPrice.setText(product.price.string(true))

        val deposit = product.deposit
        if (deposit != null && deposit > Amount.ZERO) {
            binding.deposit.isVisible = true
            binding.depositLabel.isVisible = true
            binding.depositHelp.isVisible = true
            binding.deposit.setText(deposit.string(true))
        } else {
            binding.deposit.isGone = true
            binding.depositLabel.isGone = true
            binding.depositHelp.isGone = true
        }
        val securityDeposit = product.securityDeposit
        if (securityDeposit != null && securityDeposit > Amount.ZERO) {
            binding.securityDepositLabel.isVisible = true
            binding.securityDeposit.isVisible = true
            binding.securityDepositHelp.isVisible = true
            binding.depositReturnDaysLabel.isVisible = true
            binding.depositReturnDays.isVisible = true
            binding.securityDeposit.setText(securityDeposit.string(true))
            binding.depositReturnDays.setText(depositReturnDays.toString())
        } else {
            binding.securityDepositLabel.isGone = true
            binding.securityDepositHelp.isGone = true
            binding.securityDeposit.isGone = true
            binding.depositReturnDaysLabel.isGone = true
            binding.depositReturnDays.isGone = true
        }
    }

    /**
     * A null address shows the empty placeholder and returns early, leaving earlier consignee text
     * in the hidden views.
     */
    fun setAddress(userAddress: UserAddress?) {
        binding.consigneeAddressContent.isVisible = userAddress != null
        binding.emptyAddressInfo.isGone = userAddress != null

        if (userAddress == null) return
        binding.consigneeName.setText(userAddress.name)
        binding.consigneePhone.setText(userAddress.phone.phoneNumberFormat())
        binding.consigneeAddressDetail.setText(userAddress.address)
    }

    private fun pickPayType() {
        lifecycleScope.launch {
            // Each first() suspends until its stream emits; the dialog does not open until both
            // user and paymentFilter are non-null.
            val user = viewModel.userStream.filterNotNull().first()
            val paymentFilter = viewModel.paymentFilter.filterNotNull().first()
            val payType = PaymentTypePickerDialog.pick(
                this@CreateOrderFragment,
                user.phone.orEmpty(),
                paymentFilter,
                viewModel.amountStream.first()
            )
            // A null result, such as a dismissed picker, leaves the current pay type unchanged.
            payType?.let(viewModel::setPayType)
        }
    }

    private fun pickDeliveryMethod() {
        lifecycleScope.launch {

            // Menu ids are the enum's value fields, which lets the chosen item be mapped back to
            // an OrderDeliveryMethod below.
            val dialog = BottomMenuDialog(
                "请选择",
                listOf(
                    BottomMenuDialog.MenuItem(OrderDeliveryMethod.SellerCallCar.value, OrderDeliveryMethod.SellerCallCar.title),
                    BottomMenuDialog.MenuItem(OrderDeliveryMethod.BuyersCallCar.value, OrderDeliveryMethod.BuyersCallCar.title)
                )
            )

            // A dismissed dialog yields null and ends the coroutine with no change.
            val item = dialog.await(this@CreateOrderFragment) ?: return@launch
            // An id that matches no entry is ignored rather than throwing.
            val result = OrderDeliveryMethod.entries.firstOrNull { it.value == item.id } ?: return@launch
            viewModel.setDeliveryMethod(result)
        }
    }
}
