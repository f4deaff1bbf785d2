/*
 * Supplies the pages for the image preview pager, one page per image string. Each page loads its
 * image and uses the string as its transition name, and tapping any page pops the preview off the
 * back stack.
 */
package kx.media.preview.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import kx.common.setOnClickListener
import kx.media.databinding.ItemImagePreviewBinding
import kx.ui.BindingViewHolder
import kx.ui.coil.enableScaleSize
import kx.ui.safePopBackStack

class PreviewImageAdapter(
    private val fragment: Fragment,
    private val layoutInflater: LayoutInflater,
    private val images: Array<String>,
) : RecyclerView.Adapter<PreviewImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The click listener is attached once per holder, since closing the preview does not
        // depend on the page's position.
        return ViewHolder(ItemImagePreviewBinding.inflate(layoutInflater, parent, false)).apply {
            binding.setOnClickListener {
                fragment.findNavController().safePopBackStack()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Two equal image strings would give two pages the same transition name. The fragment's
        // shared-element callback sets the current page's name again when it maps elements.
        binding.image.transitionName = images[position]
        binding.image.load(images[position]) {
            enableScaleSize()
            // Coil is told not to use hardware bitmaps, so the image view gets a regular bitmap
            // whose pixels other code can read.
            allowHardware(false)
        }
    }

    override fun getItemCount(): Int = images.size

    class ViewHolder(binding: ItemImagePreviewBinding) :
        BindingViewHolder<ItemImagePreviewBinding>(binding)

}
