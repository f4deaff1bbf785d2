// Stand-in for io.github.g0dkar:qrcode-kotlin-android (not served here): encodes with the served
// com.google.zxing:core and draws an Android Bitmap.
package io.github.g0dkar.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

class QRCode(private val data: String) {
    /** Draws the code, one [cellSize]-pixel square per module, dark on white, with no margin. */
    fun render(cellSize: Int = 25): QRCodeGraphics {
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 0))
        val bitmap = Bitmap.createBitmap(matrix.width * cellSize, matrix.height * cellSize, Bitmap.Config.ARGB_8888)
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                bitmap.setPixel(x, y, if (matrix[x / cellSize, y / cellSize]) Color.BLACK else Color.WHITE)
            }
        }
        return QRCodeGraphics(bitmap)
    }
}

class QRCodeGraphics(private val image: Bitmap) {
    /** The platform image: an android.graphics.Bitmap. */
    fun nativeImage(): Any = image
}
