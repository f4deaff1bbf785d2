/*
 * Draws a translucent black overlay across the drawable's bounds with a centred square hole, and
 * reports whether a detected barcode lies entirely inside that hole. The hole's geometry is
 * computed on the first draw and kept in fields that isValid reads, so isValid gives meaningful
 * answers only after draw has run once.
 */
package kx.qrcode.scan

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.math.min

/**
 * rectSizePercent is the side of the hole as a fraction of the shorter of width and height.
 */
class ScannerMaskDrawable(private val rectSizePercent: Float = 0.7f) : Drawable() {
    private val boundingPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.BLACK
        // Alpha 100 of 255 leaves the camera view partly visible under the overlay, and setAlpha
        // overwrites it later.
        alpha = 100
    }
    private val path = Path()
    private val scannerRect = RectF()
    /**
     * Returns false until draw has set scannerRect, because an empty RectF contains nothing. It
     * throws if the barcode has no bounding box.
     */
    fun isValid(barcode: Barcode): Boolean {
        return scannerRect.contains(RectF(barcode.boundingBox!!))
    }

    override fun draw(canvas: Canvas) {
        // The path is built only once, so a later change of bounds keeps the first hole size and
        // position.
        if (path.isEmpty) {
            val width = bounds.width().toFloat()
            val height = bounds.height().toFloat()
            path.addRect(0f, 0f, width, height, Path.Direction.CW)
            // For 1000×2000 bounds, rectSize is 700, which gives a hole from (150, 650) to (850,
            // 1350).
            val rectSize = min(width, height) * rectSizePercent
            val maskPath = Path()
            scannerRect.set(
                (width - rectSize) / 2f,
                (height - rectSize) / 2f,
                (width - rectSize) / 2f + rectSize,
                (height - rectSize) / 2f + rectSize,
            )
            maskPath.addRect(scannerRect, Path.Direction.CW)
            // Subtracting the hole leaves a frame-shaped path, so the centre stays undimmed.
            path.op(maskPath, Path.Op.DIFFERENCE)
        }
        canvas.drawPath(path, boundingPaint)
    }

    override fun setAlpha(alpha: Int) {
        boundingPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        boundingPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
