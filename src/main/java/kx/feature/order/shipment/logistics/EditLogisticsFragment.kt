/*
 * Collects one image for a shipment's logistics details and submits it through
 * EditLogisticsViewModel. The view shows the return address, seeds a single-image picker from the
 * view model's current state, and pushes every picker change back into the view model. Confirming
 * checks that an image is set, asks for confirmation, shows a loading dialog around the submit,
 * and leaves the screen on success.
 */
package kx.feature.order.shipment.logistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.order.databinding.FragmentEditLogisticsBinding
import kx.feature.order.shipment.setReturnAddress
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.ui.LoadingDialog
import kx.ui.confirmAlert
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class EditLogisticsFragment :
    Hilt_EditLogisticsFragment<FragmentEditLogisticsBinding>(FragmentEditLogisticsBinding::inflate) {

    private val viewModel by viewModels<EditLogisticsViewModel>()

    private val loading by lazy { LoadingDialog(requireContext()) }

    @Inject
    lateinit var mediaPicker: MediaPicker

    private lateinit var imagePickerAdapter: PickMediaAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setup()

        binding.returnInformation.setReturnAddress(viewModel.args.returnAddress)

        imagePickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(1)
        )

        // The view model outlives the view, so an image picked earlier is restored after view
        // recreation; with no image the adapter starts empty.
        imagePickerAdapter.items = viewModel.uiStateStream.value.image?.let { mutableListOf(it) }
            ?: mutableListOf()

        setSafeAdapter(binding.image, imagePickerAdapter)

        // Stores the first item, or null once cleared, and updates the counter to "1/1" or "0/1".
        imagePickerAdapter.onMediaChanges = { item ->
            viewModel.setImage(item.firstOrNull())
            binding.imageCounter.text = "${item.size}/1"
        }

        binding.confirm.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Marks the image field and stops before any dialog or submit call.
        if (viewModel.uiStateStream.value.image == null) {
            binding.imageLayout.error = true
            return
        }
        binding.imageLayout.error = false
        viewLifecycleScope.launch {
            // The prompt wording depends on isReturn; declining ends the coroutine before loading
            // starts.
            if (viewModel.isReturn) {
                if (!toolBox.dialogs.confirmAlert("提示", "提交物流信息后订单将进入卖家待收货状态，确定当前操作吗？")) return@launch
            } else {
                if (!toolBox.dialogs.confirmAlert("提示", "提交物流信息后订单将进入待收货状态，确定当前操作吗？")) return@launch
            }
            loading.show()
            // The finally block dismisses the loading dialog even if submit throws, and onSuccess
            // acts on submit's return value, so the screen pops back only when it succeeds.
            try {
                viewModel.submit()
            } finally {
                loading.dismiss()
            }.onSuccess {
                this@EditLogisticsFragment.findNavController().safePopBackStack()
            }
        }
    }


}
