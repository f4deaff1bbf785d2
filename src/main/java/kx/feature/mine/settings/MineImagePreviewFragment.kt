/*
 * Shows a preview screen for either the avatar or the background-wall image, picking its tip text
 * and toolbar title from the navigation argument type. The image view follows the view model's
 * image stream, while the change button lets the user pick one image and passes it to the view
 * model behind a loading dialog.
 */
package kx.feature.mine.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.mine.databinding.FragmentMineImagePreviewBinding
import kx.image.picker.MediaPicker
import kx.ui.LoadingDialog
import kx.ui.R
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class MineImagePreviewFragment :
    Hilt_MineImagePreviewFragment<FragmentMineImagePreviewBinding>(FragmentMineImagePreviewBinding::inflate) {

    @Inject
    lateinit var mediaPicker: MediaPicker
    private val viewModel: MineImagePreviewViewModel by viewModels()
    /**
     * Lazy, so the dialog is built only once a context exists, and one instance is reused across
     * clicks.
     */
    private val loadingDialog by lazy<LoadingDialog> { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)

        // collectLatest drops an unfinished load when a newer image arrives, and collection stops
        // with the view's lifecycle.
        viewLifecycleScope.launch {
            viewModel.imageStream
                .collectLatest {
                    // Fall back to the default image when no resource is set
                    binding.image.load(it?.displayUrl ?: R.mipmap.bg_mine_default)
                }
        }

        // Type 0 selects the avatar texts; any other value gets the background-wall texts.
        if (viewModel.args.type == 0) {
            binding.tips.text = "·频繁修改头像会影响您在推荐页面的排序，请谨慎修改哦～"
            binding.toolbar.title = "头像"
        } else {
            binding.tips.text = "·频繁修改背景墙会影响您在推荐页面的排序，请谨慎修改哦～"
            binding.toolbar.title = "背景墙"
        }

        binding.change.setOnClickListener {
            lifecycleScope.launch {
                // If the picker returns no image, firstOrNull yields null and nothing further
                // happens.
                mediaPicker.image(maxItem = 1)
                    .firstOrNull()
                    ?.let {
                        val loading = loadingDialog.also { it.show() }
                        // The finally block dismisses the dialog even if changeImage throws or is
                        // cancelled; a false result only skips the toast.
                        try {
                            if (viewModel.changeImage(it)) {
                                toast("修改成功")
                            }
                        } finally {
                            loading.dismiss()
                        }
                    }
            }
        }
    }
}
