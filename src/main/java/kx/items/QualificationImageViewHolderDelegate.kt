/*
 * Adapter delegate for the same full qualification image layout, binding each String item into the
 * root ImageView through Coil's shared loader; holder creation and inflation are left to the base
 * delegate.
 */
package kx.items

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import kx.items.databinding.ItemQualificationImageFullBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class QualificationImageViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemQualificationImageFullBinding, String>(type, ItemQualificationImageFullBinding::inflate) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemQualificationImageFullBinding>, data: String) {
        val root: ImageView = holder.binding.root
        Coil.imageLoader(root.context)
            .enqueue(ImageRequest.Builder(root.context).data(data).target(root).build())
    }

}
