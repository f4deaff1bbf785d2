/*
 * Standalone holder that inflates the full qualification image layout, whose root is an ImageView,
 * and loads a given image string into that root through Coil's shared image loader.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import kx.items.databinding.ItemQualificationImageFullBinding
import kx.ui.BindingViewHolder

class QualificationImageFullViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    BindingViewHolder<ItemQualificationImageFullBinding>(ItemQualificationImageFullBinding.inflate(layoutInflater, parent, false)) {
    fun setImage(image: String) {
        val root: ImageView = binding.root
        Coil.imageLoader(root.context)
            .enqueue(ImageRequest.Builder(root.context).data(image).target(root).build())
    }
}
