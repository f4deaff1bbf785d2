/*
 * Binds an image-style information card. The full bind loads the cover through Coil's shared
 * loader and sets the title, relative creation time and view count. The payload bind refreshes
 * only the view count. Both paths use setViewCount, so the count text is produced the same way
 * either time.
 */
package kx.feature.information

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import kx.common.distanceDisplayTime
import kx.common.getTinyString
import kx.feature.information.databinding.ItemInformationImageBinding
import kx.model.InformationSimple
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class ItemImage(viewType: Int) : BindingViewHolderDelegate<ItemInformationImageBinding, InformationSimple>(
    viewType,
    ItemInformationImageBinding::inflate
) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemInformationImageBinding>, data: InformationSimple) {
        set(holder.binding, data)
    }

    /**
     * The payload contents are not inspected, and image, title and time keep the values from the
     * last full bind.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemInformationImageBinding>, data: InformationSimple, payloads: List<*>
    ) {
        setViewCount(holder.binding, data)
    }

    private fun set(binding: ItemInformationImageBinding, data: InformationSimple) {
        setViewCount(binding, data)
        val view: ImageView = binding.image
        val loader = Coil.imageLoader(view.context)
        val builder = ImageRequest.Builder(view.context).data(data.image).target(view)
        builder.enableScaleSize()
        // enqueue returns at once, and the image is written into the view when loading finishes.
        loader.enqueue(builder.build())
        binding.title.text = data.title
        binding.time.text = distanceDisplayTime(data.createTime)
    }

    private fun setViewCount(binding: ItemInformationImageBinding, data: InformationSimple) {
        binding.viewCount.text = getTinyString(data.viewCount)
    }

}
