/*
 * Collects feedback text, a phone number and up to four images, keeping the view model's UI state
 * in step with the screen. Field values are seeded once from the current state, then text-change
 * streams push each edit into the view model while a separate collector redraws the image counter
 * and the submit button's enabled state. Submitting shows a loading dialog, waits for the view
 * model's result and leaves the screen only on success.
 */
package kx.system.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.statistics.Event
import kx.statistics.setOnClickListenerWithStatistics
import kx.system.databinding.FragmentFeedbackBinding
import kx.ui.LoadingDialog
import kx.ui.safePopBackStack
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope
import javax.inject.Inject

@AndroidEntryPoint
internal class FeedbackFragment :
    Hilt_FeedbackFragment<FragmentFeedbackBinding>(FragmentFeedbackBinding::inflate) {

    @Inject
    lateinit var mediaPicker: MediaPicker

    private val viewModel: FeedbackViewModel by viewModels()

    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    private lateinit var imagePickerAdapter: PickMediaAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(binding.toolbar)

        // The adapter allows images only, capped at four, and hands every new selection to the
        // view model as its image list.
        imagePickerAdapter = PickMediaAdapter(
            lifecycleScope,
            mediaPicker,
            false,
            PickMediaAdapter.Mode.OnlyImage(4)
        ).apply {
            setOnMediaChanges { medias ->
                viewModel.setImages(medias)
            }
        }
        setSafeAdapter(binding.images, imagePickerAdapter)

        // Reads the state's current value once, before the edit streams start, so content and
        // phone held by the view model reappear in the fields.
        viewModel.uiStateStream.value.let { initValue ->
            binding.content.setText(initValue.content)
            binding.phone.setText(initValue.phone)
        }

        viewLifecycleScope.launch {
            binding.content.addTextChangedStream().collectLatest { text ->
                viewModel.setContent(text.toString())
            }
        }
        viewLifecycleScope.launch {
            binding.phone.addTextChangedStream().collectLatest { text ->
                viewModel.setPhone(text.toString())
            }
        }
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest { uiState ->
                binding.imageCounter.text = "${uiState.images.size}/4"
                binding.action.isEnabled = uiState.isValid()
            }
        }
        binding.action.setOnClickListenerWithStatistics(Event.HelpFeedback) { view ->
            viewLifecycleScope.launch {
                loadingDialog.run {
                    view.isEnabled = false
                    show()
                    // The finally block dismisses the dialog and re-enables the button even if
                    // submit throws, so a failure never leaves the screen locked; the exception
                    // still skips the toast.
                    val success = try {
                        viewModel.submit()
                    } finally {
                        dismiss()
                        view.isEnabled = true
                    }
                    // On a false result the screen stays open with its input kept.
                    if (success) {
                        toast("感谢你的反馈")
                        findNavController().safePopBackStack()
                    }
                }
            }
        }
    }
}
