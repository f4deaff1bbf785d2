/*
 * Screen for posting an evaluation of an order. Each input (images, score chips, anonymous switch,
 * description) is first filled from the view model's current UI state, and every later user change
 * goes back through the view model's setters. The image counter follows the state stream. Submit
 * shows a loading dialog, waits for the view model's submit, and on success moves to the result
 * screen.
 */
package kx.feature.order.evaluate

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.order.R
import kx.feature.order.databinding.FragmentEvaluateBinding
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.ui.LoadingDialog
import kx.ui.navigate
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.viewLifecycleScope

/**
 * 发表评价
 */
@AndroidEntryPoint
class EvaluateFragment :
    Hilt_EvaluateFragment<FragmentEvaluateBinding>(FragmentEvaluateBinding::inflate) {

    @Inject
    lateinit var mediaPicker: MediaPicker

    private val viewModel: EvaluateViewModel by viewModels()

    private lateinit var imagePickerAdapter: PickMediaAdapter

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        // When the order's isBuyer flag is true the title asks to evaluate the product; otherwise
        // it asks to evaluate the buyer.
        binding.targetTitle.setText(
            if (viewModel.order.isBuyer) {
                R.string.evaluation_of_the_product
            } else {
                R.string.evaluation_of_the_buyer
            }
        )
        initImages()
        initScore()
        initSubmit()
        // The switch is set before its listener is attached, so filling it from state does not
        // call setAnonymous again.
        binding.anonymouslyPosted.isChecked = viewModel.uiStateStream.value.anonymous
        binding.anonymouslyPosted.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setAnonymous(isChecked)
        }
        binding.anonymouslyTips.setOnClickListener {
            findNavController().navigate(EvaluateFragmentDirections.actionEvaluateAnonymouslyTips(viewModel.order.isBuyer))
        }
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest {
                // Shows, for example, "2/4" when two images are held; the 4 matches the
                // OnlyImage(4) limit given to the picker adapter.
                binding.imageCounter.setText("${it.images.size}/4")
            }
        }
        viewLifecycleScope.launch {
            // The text is restored from state before the change stream is collected.
            binding.description.setText(viewModel.uiStateStream.value.description)
            binding.description.addTextChangedStream().collectLatest {
                viewModel.setDescription(it.toString())
            }
        }
    }

    private fun initImages() {
        imagePickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(4)
        )
        // The adapter starts with a mutable copy of the images held in view-model state, so
        // earlier picks reappear when the view is recreated.
        imagePickerAdapter.items = viewModel.uiStateStream.value.images.toMutableList()
        setSafeAdapter(binding.images, imagePickerAdapter)
        imagePickerAdapter.onMediaChanges = {
            viewModel.setImages(it)
        }
    }

    private fun initScore() {
        binding.evaluationGroup.check(viewModel.uiStateStream.value.evaluation.id)
        binding.evaluationGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            checkedIds.firstOrNull()?.let {
                viewModel.setEvaluation(Evaluation.find(it))
            }
        }
    }

    private fun initSubmit() {
        binding.submit.setOnClickListener {
            viewLifecycleScope.launch {
                loadingDialog.show()
                try {
                    val result = viewModel.submit()
                    if (result.isSuccess) {
                        // Only a successful result navigates; a failed submit keeps the user on
                        // this screen.
                        findNavController().navigate(EvaluateFragmentDirections.actionEvaluateResult(viewModel.order.isBuyer, viewModel.order.orderNo, viewModel.order.item.barcode))
                    }
                } finally {
                    loadingDialog.dismiss()
                }
            }
        }
    }
}
