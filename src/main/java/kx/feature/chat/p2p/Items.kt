/*
 * Extension functions that fill the name, price and image views of a product message item. Price
 * has three forms: a single amount with an optional grey, smaller "/unit" suffix; a min–max range
 * formatted by SmallRmbPriceRangeFormat2; or fixed text when no price is set. The image loads only
 * the first comma-separated entry through Coil.
 */
package kx.feature.chat.p2p

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import coil.Coil
import coil.request.ImageRequest
import kx.common.Amount
import kx.common.SmallRmbPriceRangeFormat2
import kx.feature.chat.databinding.ItemMessageProductBinding
import kx.ui.coil.enableScaleSize

fun ItemMessageProductBinding.setName(name: String) = this.name.setText(name)

fun ItemMessageProductBinding.setPrice(price: Amount, unit: String) {
    this.price.text = SpannedString(SpannableStringBuilder().apply {
        append(price.string(true, scaleSymbol = 0.7f))
        if (unit.isNotEmpty()) {
            val styles = arrayOf<Any>(
                ForegroundColorSpan(Color.parseColor("#777777")),
                RelativeSizeSpan(0.75f)
            )
            // The suffix start is recorded so both spans cover only "/unit", e.g. an amount text
            // of length 5 plus "/kg" gives spans over 5..8.
            val offset = length
            append("/$unit")
            styles.forEach { style -> setSpan(style, offset, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        }
    })
}

fun ItemMessageProductBinding.setPrice(min: Amount, max: Amount) {
    this.price.text = SmallRmbPriceRangeFormat2.format(min to max)
}

fun ItemMessageProductBinding.setPrice() {
    this.price.setText("价格面议")
}

fun ItemMessageProductBinding.setImage(image: String) {
    // split always returns at least one element, so the first entry is loaded, or the whole string
    // if it has no comma.
    image.split(",")
        .firstOrNull()
        .let { image ->
            Coil.imageLoader(this.image.context).enqueue(ImageRequest.Builder(this.image.context)
                .data(image).apply { enableScaleSize() }
                .target(this.image)
                .build())
        }
}
