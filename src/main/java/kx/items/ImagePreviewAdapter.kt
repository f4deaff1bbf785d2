/*
 * Lists image strings as preview pages, each one bound by ImagePreviewViewHolder. Assigning an
 * equal list does nothing; any other list triggers a full refresh. The LayoutInflater is taken
 * from the first parent's context and reused for every later holder.
 */
package kx.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ImagePreviewAdapter : RecyclerView.Adapter<ImagePreviewViewHolder>() {
    private var layoutInflater: LayoutInflater? = null

    var images: List<String> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePreviewViewHolder {
        val layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context).also {
            layoutInflater = it
        }
        return ImagePreviewViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: ImagePreviewViewHolder, position: Int) {
        holder.setImage(images[position])
    }

    override fun getItemCount(): Int = images.size
}
