/*
 * Turns a QrCode model into a Coil drawable: the Factory passes on the model's text, and fetch
 * encodes that text into a bitmap that is wrapped using the request context's resources.
 */
package kx.qrcode.gen

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options
import io.github.g0dkar.qrcode.QRCode
import kx.model.QrCode

class QrCodeFetcher private constructor(
    private val data: String,
    private val options: Options,
) : Fetcher {
    override suspend fun fetch(): FetchResult {
        val image = QRCode(data)
            .render()
            .nativeImage() as Bitmap

        val drawable: Drawable = BitmapDrawable(options.context.resources, image)
        // Marked as unsampled and as coming from memory, because the bitmap is generated here
        // rather than decoded from a disk or network source.
        return DrawableResult(drawable, false, DataSource.MEMORY)
    }

    /** Draws the [QrCode] a screen loads; the app's image loader holds it. */
    class Factory : Fetcher.Factory<QrCode> {
        override fun create(data: QrCode, options: Options, imageLoader: ImageLoader) = QrCodeFetcher(data.text, options)
    }
}
