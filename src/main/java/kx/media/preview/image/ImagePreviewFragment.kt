/*
 * Shows the image strings from the navigation arguments as a swipeable pager that opens at the
 * given index, with a toolbar download action and a shared-element enter transition. The download
 * action takes the current page's view holder and saves its image view through MediaSaver inside
 * the view lifecycle scope, then shows a success or failure toast. The enter callback moves the
 * incoming transition name onto whichever page is current, so the transition lands on the image
 * being shown.
 */
package kx.media.preview.image

import android.os.Bundle
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.get
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kx.media.MediaSaver
import kx.media.NavMediaImagePreviewArgs
import kx.media.R
import kx.media.databinding.FragmentImagePreviewBinding
import kx.ui.LoadingDialog
import kx.ui.getItemViewHolder
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ImagePreviewFragment :
    Hilt_ImagePreviewFragment<FragmentImagePreviewBinding>(FragmentImagePreviewBinding::inflate) {

    private val args by navArgs<NavMediaImagePreviewArgs>()
    private val mediaSaver = MediaSaver()
    /**
     * Lazy, so the dialog is built only on first use, after the fragment is attached and
     * requireContext() can succeed.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId != R.id.download) return@setOnMenuItemClickListener false
            // If no holder comes back, the click is reported as unhandled and nothing is saved.
            val holder = binding.images
                .getItemViewHolder()
                ?: return@setOnMenuItemClickListener false
            viewLifecycleScope.launch {
                // Disabling the item blocks a second save while one runs, and the finally block
                // dismisses the dialog and re-enables the item even if saveToAlbum throws.
                item.isEnabled = false
                loadingDialog.show()
                try {
                    if (mediaSaver.saveToAlbum((holder as PreviewImageAdapter.ViewHolder).binding.image)) toast("保存成功")
                    else toast("保存失败")
                } finally {
                    loadingDialog.dismiss()
                    item.isEnabled = true
                }
            }
            // The click counts as handled as soon as the save is launched, before it finishes.
            true
        }
        val adapter = PreviewImageAdapter(this, layoutInflater, args.images)
        binding.images.adapter = adapter
        // Passing false jumps straight to args.index with no scroll animation.
        binding.images.setCurrentItem(args.index, false)
        binding.images.setPageTransformer(DepthPageTransformer())
        // Maps the shared element name to the image of the currently shown page.
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>,
            ) {
                val name = names.getOrNull(0) ?: return
                // The pager's first child is cast to RecyclerView so the current page's holder can
                // be found by its adapter position.
                val recyclerView = binding.images[0] as RecyclerView
                // If the current page has no holder yet, the map is left unchanged.
                val holder =
                    (recyclerView.findViewHolderForAdapterPosition(binding.images.currentItem)
                        ?: return) as PreviewImageAdapter.ViewHolder
                // Only the first requested name is used.
                holder.binding.image.transitionName = name
                sharedElements[name] = holder.binding.image
            }
        })
    }

}
