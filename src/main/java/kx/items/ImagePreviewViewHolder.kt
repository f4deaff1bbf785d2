/*
 * Shows one preview image by handing its string to Coil's shared image loader, with the root view
 * as the target. Tapping the image pops the navigation back stack to leave the preview.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import kx.items.databinding.ItemPreviewImageBinding
import kx.ui.BindingViewHolder
import kx.ui.safePopBackStack
import kx.ui.coil.enableScaleSize

class ImagePreviewViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemPreviewImageBinding>(
        ItemPreviewImageBinding.inflate(layoutInflater, parent, false)
    ) {
    init {
        binding.root.setOnClickListener { it.findNavController().safePopBackStack() }
    }

    fun setImage(image: String) {
        val imageView = binding.root
        val loader = Coil.imageLoader(imageView.context)
        // The root view itself is the image target, so the binding has no child view for the
        // image.
        val builder = ImageRequest.Builder(imageView.context).data(image).target(imageView)
        builder.enableScaleSize()
        loader.enqueue(builder.build())
    }
}
