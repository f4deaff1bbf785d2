/*
 * Shows a report form whose image picks, content and phone edits are pushed into a view model
 * shared across the nav_inform_on graph. That view model's UI state stream drives the image
 * counter and whether the action button is enabled. Tapping the button logs an event, then runs
 * submit behind a loading dialog and closes the form only when submit reports success.
 */
package kx.system.informon

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.statistics.Event
import kx.statistics.statisticsEvent
import kx.system.R
import kx.system.databinding.FragmentInformOnBinding
import kx.ui.LoadingDialog
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
internal class InformOnFragment : Hilt_InformOnFragment<FragmentInformOnBinding>(FragmentInformOnBinding::inflate) {

    @Inject
    lateinit var mediaPicker: MediaPicker
    private lateinit var imagePickerAdapter: PickMediaAdapter
    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Scoped to the nav_inform_on graph, so this state outlives a recreated view and lives while
     * that graph stays on the back stack.
     */
    internal val viewModel: InformOnViewModel by hiltNavGraphViewModels(R.id.nav_inform_on)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        imagePickerAdapter = PickMediaAdapter(lifecycleScope, mediaPicker, false, PickMediaAdapter.Mode.OnlyImage(4))
        imagePickerAdapter.setOnMediaChanges {
            viewModel.setImages(it)
        }
        setSafeAdapter(binding.images, imagePickerAdapter)

        // Text is restored from the current state before the change streams are collected, so a
        // recreated view shows earlier input.
        val current = viewModel.uiStateStream.value
        binding.content.setText(current.content)
        binding.phone.setText(current.phone)

        viewLifecycleScope.launch {
            binding.content.addTextChangedStream().collectLatest {
                viewModel.setContent(it.toString())
            }
        }
        viewLifecycleScope.launch {
            binding.phone.addTextChangedStream().collectLatest {
                viewModel.setPhone(it.toString())
            }
        }
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest {
                // The 4 here is a separate literal from the 4 given to the picker mode, so
                // changing one needs the other changed too.
                binding.imageCounter.text = "${it.images.size}/4"
                binding.action.isEnabled = it.isValid
            }
        }
        binding.action.setOnClickListener { view ->
            statisticsEvent(Event.InformOn(viewModel.args.source ?: ""))
            viewLifecycleScope.launch {
                // The finally block dismisses the dialog and re-enables the button even if submit
                // throws; the exception still leaves the coroutine.
                view.isEnabled = false
                loadingDialog.show()
                val success = try {
                    viewModel.submit()
                } finally {
                    loadingDialog.dismiss()
                    view.isEnabled = true
                }
                if (success) {
                    toast("感谢你的举报")
                    // Inclusive pop also removes nav_inform_on itself; a false result leaves the
                    // user on the form.
                    findNavController().popBackStack(R.id.nav_inform_on, true)
                }
            }
        }
    }
}
