/*
 * Draws a white filled shape with a soft shadow: a flat bar along the bottom of the bounds whose
 * top edge, normalHeight above the bottom, rises into a smooth centered bump. draw builds the
 * outline from a few control points and three quadratic curves, mirroring the left half across the
 * horizontal center. It caches the Path until the bounds change size.
 */
package com.solveria.kxb.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable

class BottomBackgroundDrawable(private val radius: Float, private val distance: Float, private val normalHeight: Float) : Drawable() {

    private val paint: Paint
    private val path: Path

    /**
     * Both start at 0, so the first draw with non-zero bounds builds the path; with zero-size
     * bounds the empty path is drawn.
     */
    private var lastSetWidth = 0.0f
    private var lastSetHeight = 0.0f

    init {
        paint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            strokeWidth = 2.0f
            // The shadow has a 10 px blur, is shifted 1 px upward and uses low-alpha black, so it
            // shows above the top edge.
            setShadowLayer(10.0f, 0.0f, -1.0f, 0x10000000)
            style = Paint.Style.FILL_AND_STROKE
        }

        path = Path()

    }

    /**
     * Mirrors the point across center.x and keeps y: with center.x 200, an x of 170 becomes 230.
     */
    private fun PointF.flipX(center: PointF): PointF {
        val r = center.x - x
        val x = center.x + r
        return PointF(x, y)
    }

    /**
     * These wrappers take a PointF and return the Path, so draw can chain segments.
     */
    fun Path.moveTo(p: PointF): Path {
        moveTo(p.x, p.y)
        return this
    }

    private fun Path.quadTo(c: PointF, d: PointF): Path {
        quadTo(c.x, c.y, d.x, d.y)
        return this
    }

    private fun Path.lineTo(p: PointF): Path {
        lineTo(p.x, p.y)
        return this
    }


    override fun draw(canvas: Canvas) {

        val viewWidth: Float = bounds.width().toFloat()
        val viewHeight: Float = bounds.height().toFloat()
        if (lastSetHeight != viewHeight || lastSetWidth != viewWidth) {
            val center = PointF()
            val a = PointF()
            val b = PointF()
            val c = PointF()
            val d = PointF()
            val e = PointF()
            center.x = viewWidth / 2f
            // The flat top edge sits normalHeight above the bottom; a lies radius above it and is
            // used only to place e.
            center.y = viewHeight - normalHeight
            a.apply {
                x = center.x
                y = center.y - radius
            }
            e.apply {
                x = center.x - distance
                y = a.y + 0.75f * radius
            }
            b.apply {
                y = center.y
                x = a.x - radius - 20f
            }
            d.apply {
                y = center.y
                // d lies halfway between b and e on the flat line and is the first curve's control
                // point.
                x = b.x + 0.5f * (e.x - b.x)
            }
            c.apply {
                x = center.x
                // c is where the line from d through e meets the center axis, so the curves join
                // at e without a corner. Width 400, height 100, normalHeight 60, radius 40 and
                // distance 30 give center (200,40), e (170,30), b (140,40), d (155,40) and c.y =
                // 40 - 45/15*10 = 10. If distance equals radius + 20, the divisor is zero and c.y
                // is not finite.
                y = center.y - (center.x - d.x) / (e.x - d.x) * (center.y - e.y)
            }
            path.reset()
            path.moveTo(0.0f, center.y)
            // The outline runs from the left edge to b, curves to e, over the peak to mirrored e
            // and down to mirrored b, then goes to the right edge; the lines below close it along
            // the bottom.
            path.lineTo(b).quadTo(d, e).quadTo(c, e.flipX(center)).quadTo(d.flipX(center), b.flipX(center)).lineTo(viewWidth, center.y)
            path.lineTo(viewWidth, viewHeight)
            path.lineTo(0.0f, viewHeight)
            path.close()
            lastSetHeight = viewHeight
            lastSetWidth = viewWidth
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
