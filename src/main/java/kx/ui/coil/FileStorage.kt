/*
 * Saves images, as extension functions on MediaSaver, either to the album or to a cache file. A
 * URL is looked up in Coil's disk cache, and a View is either drawn to a bitmap or copied from its
 * window's pixels with PixelCopy. Bitmaps are written to a PNG file named by timestamp. Album
 * saving passes the file and a name to MediaSaver.save and reports a Boolean, while cache saving
 * returns the file's Uri in a Result.
 */
package kx.ui.coil

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.core.view.drawToBitmap
import coil.Coil
import coil.disk.DiskCache
import kx.common.MediaSaver
import kx.common.MessageException
import kx.common.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun MediaSaver.saveToAlbum(url: String): Boolean {
    val imageLoader = Coil.imageLoader(context)
    val diskCache: DiskCache = imageLoader.diskCache ?: return false
    // Only images already in Coil's disk cache can be saved; a missing cache or snapshot gives
    // false without fetching anything.
    return diskCache.openSnapshot(url)?.use {
        it.data.toFile().log()
    }?.let {
        // The name is the URL path with slashes removed, so "/img/a.png" becomes "imga.png".
        save(it, Uri.parse(url).path!!.replace("/", ""))
    }
        ?: false
}

/**
 * drawToBitmap renders the view's own drawing, while the Window overload copies the pixels the
 * window shows.
 */
suspend fun MediaSaver.saveToAlbum(view: View): Boolean = saveToAlbum(view.drawToBitmap())

suspend fun MediaSaver.saveToAlbum(window: Window, view: View): Boolean {
    val bitmap: Bitmap = view.copyPixelToBitmap(window) ?: return false
    return saveToAlbum(bitmap)
}

suspend fun MediaSaver.saveToAlbum(bitmap: Bitmap): Boolean = withContext(Dispatchers.IO) {
    // Any exception while creating, writing or saving the file turns into false.
    runCatching {
        val fileName = "image_${System.currentTimeMillis()}.png"
        val file = File(context.cacheDir, fileName)
        file.createNewFile()
        // 将Bitmap转换为ByteArray
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 0 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)

        val imageBytes = byteArrayOutputStream.toByteArray()

        // 保存到文件
        FileOutputStream(file).use {
            it.write(imageBytes)

            it.flush()
        }

        save(file, fileName)
    }.getOrNull() ?: false
}

suspend fun View.copyPixelToBitmap(window: Window): Bitmap? =
    suspendCancellableCoroutine { cont ->
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Window-relative coordinates make the copied rectangle match the view's bounds exactly.
        val (x, y) = IntArray(2).also(::getLocationInWindow)
        PixelCopy.request(
            window,
            Rect(x, y, x + width, y + height),
            bitmap, {
                // Any result other than SUCCESS resumes with null, which callers turn into false
                // or a failure.
                if (it == PixelCopy.SUCCESS) {
                    cont.resume(bitmap, null)
                } else {
                    cont.resume(null, null)
                }
            },
            Handler(Looper.getMainLooper())
        )
    }

suspend fun MediaSaver.saveToCache(
    window: Window,
    view: View
): Result<Uri> {
    val bitmap = view.copyPixelToBitmap(window)
        ?: return Result.failure(MessageException("生成图片失败"))
    return saveToCache(bitmap)
}

/**
 * Unlike the album variant, errors are returned as Result.failure rather than being reduced to
 * false.
 */
suspend fun MediaSaver.saveToCache(bitmap: Bitmap): Result<Uri> = runCatching {
    withContext(Dispatchers.IO) {
        val fileName = "image_${System.currentTimeMillis()}.png"
        val file = File(context.externalCacheDir, fileName)
        file.createNewFile()
        // 将Bitmap转换为ByteArray
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)

        val imageBytes = byteArrayOutputStream.toByteArray()

        // 保存到文件
        FileOutputStream(file).use {
            it.write(imageBytes)

            it.flush()
        }
        Uri.fromFile(file)
    }
}
