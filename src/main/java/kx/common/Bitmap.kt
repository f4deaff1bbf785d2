/*
 * Shrinks a bitmap to a byte budget, and encodes a bitmap to bytes.
 */
package kx.common

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

import kotlin.math.sqrt

fun Bitmap.scaleToFitSize(size: Long, recycle: Boolean = true): Bitmap {
    val size0 = byteCount
    return if (size0 > size) {
        // Byte count grows with width times height, so each side is scaled by the square root. For
        // example, 4,000,000 bytes against a 1,000,000 limit gives 0.5 per side and a quarter of
        // the bytes.
        val scale = sqrt(size / size0.toDouble())
        Bitmap.createScaledBitmap(
            this,
            (width * scale).toInt(),
            (height * scale).toInt(),
            true
        ).apply {
            // Only the replaced source is recycled; an unscaled bitmap is returned as is.
            if (recycle) {
                this@scaleToFitSize.recycle()
            }
        }
    } else this
}

fun Bitmap.toByteArray(
    needRecycle: Boolean = true,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
): ByteArray {
    return ByteArrayOutputStream().use {
        compress(format, quality, it)
        // Recycling comes after compress, which still reads the pixels.
        if (needRecycle) {
            recycle()
        }
        it.toByteArray()
    }
}
