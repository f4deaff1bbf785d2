/*
 * Binds a PendingReceive into its row. An image request for the entry's image is queued into the
 * image view, and name, formatted time and amount are set as text. The commission label and value
 * show only when commission is non-null.
 */
package kx.items

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import kx.common.Amount
import kx.common.dataTimeFormatFull
import kx.items.databinding.ItemPendingReceiveBinding
import kx.model.PendingReceive
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class PendingReceiveViewHolderDelegate(type: Int) : BindingViewHolderDelegate<ItemPendingReceiveBinding, PendingReceive>(
		type,
		ItemPendingReceiveBinding::inflate
) {

	override fun onBindViewHolder(holder: BindingViewHolder<ItemPendingReceiveBinding>, data: PendingReceive) {
		with(holder.binding) {
			val loader = Coil.imageLoader(image.context)
			val builder = ImageRequest.Builder(image.context).data(data.image).target(image)
			builder.enableScaleSize()
			loader.enqueue(builder.build())
			name.text = data.productName
			// A null createTime yields null text, which clears any time left over from a recycled
			// row.
			time.text = data.createTime?.let { dataTimeFormatFull.format(it) }
			amount.text = data.amount.string()

			// When commission is absent, the value keeps a recycled row's old text, but the
			// visibility lines below hide it.
			if (data.commission != null) {
				commissionValue.text = data.commission!!.string(true)
			}

			commissionLabel.visibility = if (data.commission != null) View.VISIBLE else View.GONE
			commissionValue.visibility = if (data.commission != null) View.VISIBLE else View.GONE
		}
	}
}
