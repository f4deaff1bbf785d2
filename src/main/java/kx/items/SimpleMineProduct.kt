/*
 * Fills a simple product row from three product models, each through its own setProduct overload.
 * Every overload writes the name, the first image and a price into the nested content binding. An
 * empty string stands in for the image when the list is empty. The price takes one of three forms:
 * an amount with a unit, a min–max range, or a fixed negotiable-price label when the model's price
 * is null. Image loading is queued through Coil and finishes after the call returns.
 */
package kx.items

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import kx.common.Amount
import kx.common.SmallRmbPriceRangeFormat2
import kx.items.databinding.ItemProductSimpleBinding
import kx.items.databinding.ItemProductSimpleContentBinding
import kx.model.InvestProduct
import kx.model.OwnProduct
import kx.model.SeekProduct
import kx.ui.coil.enableScaleSize

fun ItemProductSimpleContentBinding.setName(name: String) {
    this.name.text = name
}

/**
 * Appends the unit after the amount with a slash, in grey at 90% size. For example, the unit "kg"
 * gives the amount followed by "/kg", and an empty unit adds nothing visible.
 */
fun ItemProductSimpleContentBinding.setPrice(price: Amount, unit: String) {
    this.price.text = buildSpannedString {
        append(price.string(true, 0.75f))
        inSpans(ForegroundColorSpan(Color.parseColor("#777777")), RelativeSizeSpan(0.9f)) {
            append(if (unit.isNotEmpty()) "/$unit" else unit)
        }
    }
}

fun ItemProductSimpleContentBinding.setPrice(min: Amount, max: Amount) {
    price.text = SmallRmbPriceRangeFormat2.format(Pair(min, max))
}

fun ItemProductSimpleContentBinding.setPrice() {
    price.text = "价格面议"
}

/**
 * Builds a Coil request aimed at the image view and applies enableScaleSize before enqueueing, so
 * the view updates asynchronously.
 */
fun ItemProductSimpleContentBinding.setImage(image: String) {
    val view: ImageView = this.image
    val loader: ImageLoader = Coil.imageLoader(view.context)
    val builder = ImageRequest.Builder(view.context).data(image).target(view)
    builder.enableScaleSize()
    loader.enqueue(builder.build())
}

fun ItemProductSimpleBinding.setProduct(product: OwnProduct) {
    content.setName(product.name)
    content.setImage(product.images.firstOrNull() ?: "")
    content.setPrice(product.price, product.specificationsUnit)
}

fun ItemProductSimpleBinding.setProduct(product: SeekProduct) {
    content.setName(product.name)
    content.setImage(product.images.firstOrNull() ?: "")
    // A null price shows the negotiable label instead of an amount.
    if (product.price == null) {
        content.setPrice()
    } else {
        content.setPrice(product.price!!, product.getSpecificationsUnit())
    }
}

fun ItemProductSimpleBinding.setProduct(product: InvestProduct) {
    content.setName(product.name)
    content.setImage(product.images.firstOrNull() ?: "")
    if (product.price == null) {
        content.setPrice()
    } else {
        // The price pair is read as the range's minimum first and its maximum second.
        content.setPrice(product.price!!.first, product.price!!.second)
    }
}
