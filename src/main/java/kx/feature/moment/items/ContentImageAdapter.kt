/*
 * Shows a list of image address strings in a RecyclerView, loading each one into its item view
 * through Coil's shared image loader. Assigning images replaces the whole list and redraws every
 * item. Binding gives each image view a transition name based on its position, and a click handler
 * that passes the view, the full list and the position to onItemClickListener.
 */
package kx.feature.moment.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import kx.feature.moment.databinding.ItemDisplayMomentImageBinding
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize

class ContentImageAdapter(
    private val layoutInflater: LayoutInflater,
    var onItemClickListener: (View, images: List<String>, position: Int) -> Unit = { _, _, _ -> }
) : RecyclerView.Adapter<ContentImageAdapter.ImageViewHolder>() {

    var images: List<String> = emptyList()
        set(value) {
            field = value
            // Redraws all rows, because no difference between the old and new lists is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemDisplayMomentImageBinding.inflate(layoutInflater, parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = images[position]
        holder.setImage(image)
        holder.binding.image.apply {
            // Unique per position within the list: for example, the third image is named
            // preview_image#2.
            transitionName = "preview_image#$position"
            setOnClickListener { view -> onItemClickListener(view, images, position) }
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    class ImageViewHolder(binding: ItemDisplayMomentImageBinding) :
        BindingViewHolder<ItemDisplayMomentImageBinding>(binding) {
        fun setImage(image: String) {
            binding.image.apply {
                val imageLoader = Coil.imageLoader(context)
                val builder = ImageRequest.Builder(context)
                    .data(image)
                    .target(this)
                builder.enableScaleSize()
                // Enqueue runs the request asynchronously, and the result is delivered to this
                // view as its target.
                imageLoader.enqueue(builder.build())
            }
        }
    }
}
