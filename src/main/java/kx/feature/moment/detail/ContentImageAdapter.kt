/*
 * Displays a list of image strings in a RecyclerView. Each row loads its image through Coil and
 * reports clicks with the clicked view, the whole list and the row position. Assigning `images`
 * redraws every row. Rows are inflated with the supplied `LayoutInflater`, and each bind both
 * loads the image and replaces the click listener.
 */
package kx.feature.moment.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import kx.feature.moment.databinding.ItemDisplayMomentImageBinding
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize

class ContentImageAdapter(
    private val fragment: Fragment,
    private val layoutInflater: LayoutInflater,
    var onItemClickListener: ((View, List<String>, Int) -> Unit) = { _, _, _ -> }
) : RecyclerView.Adapter<ContentImageAdapter.ImageViewHolder>() {

    var images: List<String> = emptyList()
        set(value) {
            field = value
            // There is no diffing, so any assignment, even of an equal list, rebinds every visible
            // row.
            notifyDataSetChanged()
        }

    class ImageViewHolder(binding: ItemDisplayMomentImageBinding) :
        BindingViewHolder<ItemDisplayMomentImageBinding>(binding) {
        /**
         * Enqueues a fresh request targeting the row's ImageView on every bind; the image arrives
         * asynchronously.
         */
        fun setImage(image: String) {
            val view: ImageView = binding.image
            val loader = Coil.imageLoader(view.context)
            val builder = ImageRequest.Builder(view.context).data(image).target(view)
            builder.enableScaleSize()
            loader.enqueue(builder.build())
        }
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) = holder.run {
        setImage(images[position])
        // The listener is set on each bind, so `position` is the one bound. `images` is read when
        // the click happens, so it is the current list.
        binding.image.setOnClickListener {
            onItemClickListener(it, images, position)
        }
    }

    // The binding is inflated unattached, because RecyclerView adds the row view itself.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder = ImageViewHolder(
        ItemDisplayMomentImageBinding.inflate(layoutInflater, parent, false)
    )

}
