/*
 * Lets the user choose a consignee address and write a remark, then confirm and submit through the
 * view model, closing the screen on success. The view model's uiStateStream is the single source
 * of truth. An address returned by the picker goes to the view model, then comes back through the
 * stream to redraw the address block and the confirm button. The remark field is filled from state
 * once, and every later edit is pushed back to the view model.
 */
package kx.feature.order.apply.accept

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kx.common.dialogs
import kx.common.phoneNumberFormat
import kx.common.toolBox
import kx.feature.order.databinding.FragmentAcceptRefundReturnProductBinding
import kx.model.UserAddress
import kx.nav.navigateForResult
import kx.ui.LoadingDialog
import kx.ui.confirmAlert
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class AcceptRefundReturnProductFragment :
    Hilt_AcceptRefundReturnProductFragment<FragmentAcceptRefundReturnProductBinding>(
        FragmentAcceptRefundReturnProductBinding::inflate
    ) {

    private val viewModel by viewModels<AcceptRefundReturnProductViewModel>()
    private val loading by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addressLayout.setOnClickListener { pickAddress() }
        binding.confirm.setOnClickListener { submit() }
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest { state ->
                updateAddress(state.address)
                // Confirm stays disabled until an address exists, so submit never runs without
                // one.
                binding.confirm.isEnabled = state.address != null
            }
        }
        viewLifecycleScope.launch {
            // The field is filled from state only here, not in the collector above, so state
            // updates never overwrite what the user is typing.
            binding.remark.setText(viewModel.uiStateStream.value.remark)
            binding.remark.addTextChangedStream().collectLatest {
                viewModel.setRemark(it.toString())
            }
        }
    }

    private fun updateAddress(address: UserAddress?) {
        binding.consigneeAddressContent.isVisible = address != null
        binding.emptyAddressInfo.isVisible = address == null
        address?.let {
            binding.consigneeName.text = it.name
            binding.consigneePhone.text = it.phone.phoneNumberFormat()
            binding.consigneeAddressDetail.text = it.address
        }
    }

    private fun pickAddress() {
        // Uses the fragment's scope rather than the view's, because the view is torn down while
        // the picker screen is showing.
        lifecycleScope.launch {
            findNavController().navigateForResult<UserAddress?>(
                this@AcceptRefundReturnProductFragment,
                "app://kx.user.address?is_merchant=true"
            )?.let { address ->
                viewModel.setAddress(address)
            }
        }
    }

    private fun submit() {
        viewLifecycleScope.launch {
            val confirmed = toolBox.dialogs.confirmAlert(
                "提示",
                "确认同意申请操作？您一旦同意退款将进入退款/退款退货流程"
            )
            // Declining the dialog stops here, before the loading dialog or the submit call.
            if (!confirmed) return@launch
            loading.show()
            // The finally block closes the loading dialog even if submit throws; the exception
            // still propagates.
            val result = try {
                viewModel.submit()
            } finally {
                loading.dismiss()
            }
            // Only success leaves the screen, so after a failure the user keeps their inputs.
            result.onSuccess {
                findNavController().popBackStack()
            }
        }
    }

}
