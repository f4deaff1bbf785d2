package kx.share

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes [bitmap] as a PNG into the app's share folder (under the external cache, else the cache)
 * and gives the file, whose path the WeChat share hands on.
 */
suspend fun saveShareDir(context: Context, bitmap: Bitmap): Result<File> = runCatching {
    withContext(Dispatchers.IO) {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "share_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }
}
