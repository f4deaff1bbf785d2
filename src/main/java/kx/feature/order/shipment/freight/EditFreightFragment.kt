/*
 * Collects shipment details for an order, namely driver phone, car number, one driver licence
 * photo, one driving licence photo and up to four transfer photos, and submits them through
 * EditFreightViewModel. Text fields and the three PickMediaAdapter instances push every change
 * into the view model, and the view model's uiStateStream is the single state that the counters,
 * the validators and submission all read. On confirm, FormFieldCheckers validates that state, a
 * confirmation dialog is shown, and then viewModel.submit runs behind a loading dialog. A
 * successful result pops this screen off the navigation stack.
 */
package kx.feature.order.shipment.freight

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.order.databinding.FragmentEditFreightBinding
import kx.feature.order.shipment.setReturnAddress
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.ui.FormFieldCheckers
import kx.ui.LoadingDialog
import kx.ui.confirmAlert
import kx.ui.repeatOnStarted
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

/**
 * 提交货运信息
 */
@AndroidEntryPoint
class EditFreightFragment : Hilt_EditFreightFragment<FragmentEditFreightBinding>(
    FragmentEditFreightBinding::inflate
) {
    private lateinit var driverLicensePickerAdapter: PickMediaAdapter
    private lateinit var drivingLicensePickerAdapter: PickMediaAdapter
    private lateinit var transferPickerAdapter: PickMediaAdapter

    /**
     * 图片选择器
     */
    @Inject
    lateinit var mediaPicker: MediaPicker

    /**
     * Scoped to the fragment rather than the view, so entered values outlive view recreation and
     * are used to reseed the pickers in initImagePicker.
     */
    internal val viewModel: EditFreightViewModel by viewModels()

    /**
     * 表单验证器
     */
    private val checkers = FormFieldCheckers<UiState>()

    /**
     * Lazy because requireContext only works once the fragment is attached, so the dialog is first
     * built on submit.
     */
    private val loading by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        binding.returnInformation.setReturnAddress(viewModel.args.returnAddress)
        initImagePicker()
        // Checkers bind to views from this binding, so they must be registered after the binding
        // exists and again on every view creation.
        initCheckers()

        binding.confirm.setOnClickListener { submit() }

        viewLifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it, so field
            // edits and counter updates only run while visible.
            repeatOnStarted {
                launch {
                    binding.driverPhone
                        .addTextChangedStream()
                        .collectLatest { viewModel.setDriverPhone(it.toString()) }
                }
                launch {
                    binding.carNumber
                        .addTextChangedStream()
                        .collectLatest { viewModel.setCarNumber(it.toString()) }
                }
                launch {
                    viewModel.uiStateStream.collectLatest {
                        // Each licence slot holds at most one image, so the counter is "1/1" when
                        // the photo is set and "0/1" when it is null.
                        binding.driverLicensePhotoImageCounter.text =
                            "${if (it.driverLicense != null) 1 else 0}/1"
                        binding.drivingLicenseImageCounter.text =
                            "${if (it.drivingLicense == null) 0 else 1}/1"
                        binding.transferCounter.text = "${it.transfer.size}/4"
                    }
                }
            }
        }
    }

    private fun initCheckers() {
        // Clearing first drops checkers tied to views from an earlier onViewCreated; without it
        // those stale views would still be validated.
        checkers.clear()

        checkers.addChecker(
            binding.driverPhone,
            EditFreightCheckers.driverPhone
        )
        checkers.addChecker(
            binding.carNumber,
            EditFreightCheckers.carNumber
        )
        checkers.addChecker(
            binding.driverLicensePhotoLayout,
            EditFreightCheckers.driverLicense
        )
        checkers.addChecker(
            binding.drivingLicenseLayout,
            EditFreightCheckers.drivingLicense
        )
        checkers.addChecker(
            binding.transferLayout,
            EditFreightCheckers.transfer
        )
    }

    private fun initImagePicker() {
        driverLicensePickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(1)
        )
        // The adapter is seeded from the current state before it is attached, so a recreated view
        // shows photos already chosen; an empty list means no photo.
        driverLicensePickerAdapter.items =
            viewModel.uiStateStream.value.driverLicense
                ?.let { mutableListOf(it) }
                ?: mutableListOf()

        binding.driverLicensePhoto.setSafeAdapter(driverLicensePickerAdapter)
        // The adapter reports a list, but only its first item is kept, so an empty list sets the
        // licence back to null.
        driverLicensePickerAdapter.onMediaChanges = {
            viewModel.setDriverLicense(it.firstOrNull())
        }

        drivingLicensePickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(1)
        )
        drivingLicensePickerAdapter.items =
            viewModel.uiStateStream.value.drivingLicense
                ?.let { mutableListOf(it) }
                ?: mutableListOf()

        binding.drivingLicensePhoto.setSafeAdapter(drivingLicensePickerAdapter)
        drivingLicensePickerAdapter.onMediaChanges = {
            viewModel.setDrivingLicense(it.firstOrNull())
        }

        // Mode.OnlyImage(4) matches the "/4" limit shown by transferCounter.
        transferPickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(4)
        )
        transferPickerAdapter.items = viewModel.uiStateStream.value.transfer.toMutableList()
        binding.transferPhoto.setSafeAdapter(transferPickerAdapter)
        transferPickerAdapter.onMediaChanges = {
            viewModel.setTransfer(it)
        }
    }

    private fun submit() {
        // Validation reads the view model state rather than the views, and returns the first
        // failing view or null when every field passes.
        val errorView = checkers.checkValidAndShowError(viewModel.uiStateStream.value)
        if (errorView != null) {
            // 滚动至错误字段
            binding.scrollView.scrollTo(0, errorView.y.toInt())
            return
        }

        viewLifecycleScope.launch {
            // The prompt differs only in the resulting order state: a return moves to awaiting
            // seller receipt, otherwise to awaiting receipt; declining ends without submitting.
            if (viewModel.isReturn) {
                if (!toolBox.dialogs.confirmAlert("提示", "提交货运信息后订单将进入卖家待收货状态，确定当前操作吗？")) {
                    return@launch
                }
            } else {
                if (!toolBox.dialogs.confirmAlert("提示", "提交货运信息后订单将进入待收货状态，确定当前操作吗？")) {
                    return@launch
                }
            }

            loading.show()
            // The finally block dismisses the loading dialog even if submit throws, while the
            // exception still propagates.
            val result = try {
                viewModel.submit()
            } finally {
                loading.dismiss()
            }
            // On a failed result the screen stays open with its entered data, so the user can
            // retry.
            if (result.isSuccess) {
                findNavController().safePopBackStack()
            }
        }
    }
}
