/*
 * Rewrites image URIs into resize requests sized to the Coil target. Only requests tagged with
 * ScaleSize whose string parses with a scheme are changed. The target pixel width is rounded up to
 * the next allowed sample width, a height is derived, and both go into a new encoded query. Any
 * other input comes back as the parsed string, unchanged.
 */
package kx.ui.coil

import android.net.Uri
import coil.map.Mapper
import coil.request.ImageRequest
import coil.request.Options
import coil.size.Dimension
import kotlin.math.min
import kx.common.newBuilder

class SizeUriMapper(maxSize: Int) : Mapper<String, Uri> {

    /**
     * Example: an argument of 4096 gives min(3891, 16384) = 3891.
     */
    private val maxSize = min((maxSize * 0.95).toInt(), 16384)

    private val sampleWidths =
        arrayOf(110, 210, 410, 610, 810, 1080, 1240, 1410, 1510, 2160).filter { it < maxSize }

    private fun formatWidth(options: Options): Int? {
        val imageWidth = (options.size.width as? Dimension.Pixels)?.px ?: return null
        return sampleWidths.find { imageWidth <= it }
    }

    override fun map(data: String, options: Options): Uri {
        val scaleSize = options.tags.tag<ScaleSize>()
        return if (
            scaleSize != null &&
            Uri.parse(data).scheme.isNullOrEmpty().not()
        ) {
            // A non-pixel width, or one wider than every sample width, leaves the URI untouched.
            val width = formatWidth(options) ?: return Uri.parse(data)
            val height = if (scaleSize.isFit) {
                maxSize
            } else {
                val imageWidth = (options.size.width as? Dimension.Pixels)?.px
                val imageHeight = (options.size.height as? Dimension.Pixels)?.px
                // This keeps the target's aspect ratio at the rounded width: a 300x600 target
                // rounds to width 410 and height 820.
                if (imageWidth != null && imageHeight != null &&
                    imageWidth > 0 && imageHeight > 0
                ) {
                    (imageHeight.toFloat() / imageWidth * width).toInt()
                } else {
                    maxSize
                }
            }
            Uri.parse(data).newBuilder()
                .encodedQuery(
                    StringBuilder("x-oss-process=image/resize,w_").apply {
                        append(width.coerceAtMost(maxSize))
                        append(",h_")
                        append(height)
                        append(",m_")
                        append(if (scaleSize.isFit) "lfit" else "fill")
                    }.toString()
                )
                .build()
        } else {
            Uri.parse(data)
        }
    }

}

inline fun ImageRequest.Builder.enableScaleSize(fit: Boolean = true) = tag(ScaleSize(fit))
