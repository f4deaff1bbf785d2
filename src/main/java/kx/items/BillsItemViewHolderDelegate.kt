/*
 * Binds a Bills record to a bill row. It loads the bill image with Coil into the image view, shows
 * the product name and the formatted creation time, and prints the amount with a sign chosen by
 * the bill type.
 */
package kx.items

import coil.Coil
import coil.request.ImageRequest
import kx.common.dataTimeFormatFull
import kx.items.databinding.ItemBillBinding
import kx.model.Bills
import kx.model.BillsType
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize
import java.text.DecimalFormat

class BillsItemViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemBillBinding, Bills>(type, ItemBillBinding::inflate) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemBillBinding>, data: Bills) {
        super.onBindViewHolder(holder, data)
        holder.binding.apply {
            val loader = Coil.imageLoader(image.context)
            val request = ImageRequest.Builder(image.context).data(data.image).target(image)
            request.enableScaleSize()
            loader.enqueue(request.build())
            name.text = data.productName
            // A null createTime sets the text to null, which clears any time left from an earlier
            // bind.
            time.text = data.createTime?.let { dataTimeFormatFull.format(it) }
            // OUT bills use the minus pattern and every other type uses the plus pattern, so 12.5
            // renders as "-12.50" or "+12.50".
            amount.text = (
                    if (data.type == BillsType.OUT) outAmountFormat else incomeAmountFormat
                    ).format(data.amount.value)
        }
    }

    companion object {
        /**
         * "#0.00" forces at least one integer digit and exactly two decimals, so 0.5 renders as
         * "+0.50".
         */
        private val incomeAmountFormat = DecimalFormat("+#0.00")
        private val outAmountFormat = DecimalFormat("-#0.00")
    }


}
