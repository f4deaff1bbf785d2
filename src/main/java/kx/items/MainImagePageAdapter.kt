/*
 * Pages through image URLs with one image per item and reports taps by position. Setting images
 * replaces the list and refreshes the whole adapter. Each click reads the current
 * onItemClickListener property, so the listener can be swapped at any time.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import kx.common.setOnClickListener
import kx.items.databinding.ItemMainImageBinding
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize

class MainImagePageAdapter : RecyclerView.Adapter<MainImagePageAdapter.ImageItemViewHolder>() {
    private var layoutInflater: LayoutInflater? = null

    var images: List<String> = emptyList()
        set(value) {
            // List equality compares contents, so assigning an equal list skips the full refresh.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    var onItemClickListener: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        return ImageItemViewHolder(
            layoutInflater ?: LayoutInflater.from(parent.context).also {
                // The inflater is made from the first parent's context and reused for later
                // holders.
                layoutInflater = it
            }, parent
        )
    }

    override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
        holder.setImage(images[position])
        // The click reports the position captured at bind time.
        holder.binding.setOnClickListener { onItemClickListener(position) }
    }

    class ImageItemViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemMainImageBinding>(
            ItemMainImageBinding.inflate(layoutInflater, parent, false)) {
        fun setImage(image: String) {
            binding.image.load(image) { enableScaleSize(false) }
        }
    }
}
