/*
 * Shows image strings as grid thumbnails and opens the full preview when one is tapped. Assigning
 * images replaces the list and redraws the whole grid, but only when the contents differ. Each
 * cell loads its image through Coil's shared image loader, and a tap navigates to the preview
 * destination with the full list, the tapped position and fade animations.
 */
package kx.media.preview.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import kx.media.NavMediaImagePreviewArgs
import kx.media.R
import kx.media.databinding.ItemGridPreviewImageBinding
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize

class ImagePreviewGridMiniAdapter :
    RecyclerView.Adapter<ImagePreviewGridMiniAdapter.ImageGridViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later cell.
     */
    private lateinit var layoutInflater: LayoutInflater

    var images: List<String> = emptyList()
        set(value) {
            // List equality compares elements, so assigning an equal list skips the full rebind
            // that notifyDataSetChanged would cause.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGridViewHolder {
        if (!this::layoutInflater.isInitialized) layoutInflater = LayoutInflater.from(parent.context)
        return ImageGridViewHolder(
            ItemGridPreviewImageBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageGridViewHolder, position: Int) {
        holder.setImage(images[position])
        // The listener is set again on every bind, so it always carries the position of the item
        // now shown. The list is copied to an array only when the cell is tapped, so the preview
        // gets the list as it is at that moment.
        holder.binding.root.setOnClickListener { view ->
            view.findNavController()
                .navigate(
                    R.id.nav_media_image_preview,
                    NavMediaImagePreviewArgs(images.toTypedArray(), position).toBundle(),
                    navOptions {
                        anim {
                            enter = R.anim.fade_in
                            exit = R.anim.fade_out
                        }
                    },
                    null
                )
        }
    }

    override fun getItemCount(): Int = images.size

    class ImageGridViewHolder(binding: ItemGridPreviewImageBinding) :
        BindingViewHolder<ItemGridPreviewImageBinding>(binding) {
        fun setImage(image: String) {
            val imageView = binding.image
            // The load runs asynchronously and sets its result straight onto this cell's image
            // view.
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(image)
                    .target(imageView)
                    .apply { enableScaleSize() }
                    .build()
            )
        }
    }

}
