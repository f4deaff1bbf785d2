/*
 * Binds QualificationViewModel's UI state stream to a toolbar, an editor list, a preview list, a
 * counter and one button. Both lists are driven by the same PickMediaAdapter, and any media change
 * in it is passed back through viewModel.update. What the button does depends on the state at the
 * moment it is tapped.
 */
package kx.feature.merchant.qualification

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.merchant.databinding.FragmentQualificationBinding
import kx.image.picker.MediaPicker
import kx.image.picker.PickMediaAdapter
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

/**
 * The merchant's qualification images (app://kx.merchant.qualification): shown as a preview once
 * loaded; the button switches to the editor, where images are added or removed and then saved.
 */
@AndroidEntryPoint
class QualificationFragment : Hilt_QualificationFragment<FragmentQualificationBinding>(FragmentQualificationBinding::inflate) {

    companion object {
        private const val MAX_ITEMS = 9
    }

    @Inject
    lateinit var mediaPicker: MediaPicker

    private val viewModel by viewModels<QualificationViewModel>()

    private val pickerAdapter by lazy {
        // Lazy, so mediaPicker, which is injected in onAttach, is already set when onViewCreated
        // first reads this property.
        PickMediaAdapter(lifecycleScope, mediaPicker, false, PickMediaAdapter.Mode.OnlyImage(MAX_ITEMS))
            .apply { onMediaChanges = { viewModel.update(it) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        setSafeAdapter(binding.editor, pickerAdapter)
        setSafeAdapter(binding.preview, QualificationPreviewAdapter(pickerAdapter))
        viewLifecycleScope.launch {
            // Items are reassigned only when they differ, so a state produced by the adapter's own
            // onMediaChanges is not written back into it.
            viewModel.uiStateStream.collectLatest { state ->
                if (pickerAdapter.items != state.images) pickerAdapter.items = state.images.toMutableList()
                // For example, 3 images show "3/9".
                binding.counter.text = "${state.images.size}/$MAX_ITEMS"
                binding.editor.isVisible = state is UiState.Editor
                binding.counter.isVisible = state is UiState.Editor
                binding.preview.isVisible = state is UiState.Preview
                // The button stays disabled only while the state is Initialization.
                binding.submit.isEnabled = state !is UiState.Initialization
                binding.submit.text = if (state is UiState.Editor) "保存" else "编辑"
            }
        }
        binding.submit.setOnClickListener {
            when (val state = viewModel.uiStateStream.value) {
                is UiState.Preview -> viewModel.update(state.images)
                is UiState.Editor -> viewLifecycleScope.launch {
                    // The toast shows only when submit returns true. The coroutine runs in the
                    // view's lifecycle scope.
                    if (viewModel.submit()) toast("保存成功")
                }
                UiState.Initialization -> Unit
            }
        }
    }
}
