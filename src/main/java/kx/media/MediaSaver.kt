/*
 * Saves bitmaps, rendered views, image URLs and local files into the device's shared media
 * collection. Bitmaps and views are first written to a temporary PNG in the cache directory, and
 * URLs are resolved to a file in Coil's disk cache. Every path ends in save, which below Android Q
 * must first obtain the write-storage permission, then runs realSave on the IO dispatcher.
 * insetMedia creates the MediaStore row, the file's bytes are streamed into it, and finishPending
 * publishes it. An OutputFileTaker carries the chosen output file from insetMedia to
 * finishPending, and it is filled only below Q.
 */
package kx.media

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kx.permission.PermissionHandler
import kx.ui.coil.copyPixelToBitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Paths
import java.util.Locale

class MediaSaver(contextLoader: () -> Context) {
    /**
     * The context is resolved lazily, so a MediaSaver can be built before a Fragment is attached,
     * but the first access must come after attachment or requireContext throws.
     */
    val context: Context by lazy { contextLoader() }

    constructor(fragment: Fragment) : this({ fragment.requireContext() })

    /**
     * Any exception from writing or saving is caught by runCatching and reported as false; the
     * temp file is named after the current millisecond, for example image_123.png.
     */
    suspend fun saveToAlbum(bitmap: Bitmap): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            val fileName = "image_${System.currentTimeMillis()}.png"
            File(context.cacheDir, fileName).apply {
                createNewFile()
                ByteArrayOutputStream().apply {
                    // PNG is lossless, so the quality argument of 0 does not lower image quality.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, this)
                }.toByteArray().let { bytes ->
                    FileOutputStream(this).use {
                        it.write(bytes)
                        it.flush()
                    }
                }
            }.let { file ->
                try {
                    // The temp file name doubles as the display name, and its png extension later
                    // sends it to the images collection.
                    save(file, fileName)
                } finally {
                    // The finally block removes the cache copy whether save returns true, returns
                    // false or throws.
                    file.delete()
                }
            }
        }.getOrNull() == true
    }

    /**
     * Returns false when copyPixelToBitmap yields null.
     */
    suspend fun saveToAlbum(window: Window, view: View): Boolean = view.copyPixelToBitmap(window)?.let {
        saveToAlbum(it)
    } ?: false

    /**
     * drawToBitmap throws for a view that is not laid out, and that exception is not caught here.
     */
    suspend fun saveToAlbum(view: View): Boolean = saveToAlbum(view.drawToBitmap())

    suspend fun saveToAlbum(url: String): Boolean {
        // Remote images are loaded with the watermark style and then read back from Coil's disk cache
        val realUrl = if (url.startsWith("http")) {
            // Only URLs starting with http get the fixed query suffix, and the suffixed URL is
            // also the disk cache key read below.
            val newUrl = "$url?x-oss-process=style/watermark"
            val request =
                ImageRequest.Builder(context).data(newUrl).build()
            // The request is executed only to fill the disk cache, and only a thrown exception
            // counts as failure here.
            if (runCatching { withContext(Dispatchers.IO) { Coil.imageLoader(context).execute(request) } }
                    .isFailure
            ) {
                return false
            }
            newUrl
        } else {
            url
        }

        // The disk cache is looked up by the URL string itself; a missing cache or entry gives
        // false, and a non-http url is used as the key unchanged.
        val file = Coil.imageLoader(context).diskCache?.openSnapshot(realUrl)?.use {
            return@use it.data.toFile()
        } ?: return false
        // The display name is the URL path with slashes removed, so a path of /a/b.jpg becomes
        // ab.jpg, and its extension decides image or video.
        val name = Uri.parse(url).path!!.replace("/", "")
        return save(file, name)
    }

    /**
     *  将本地的file图片或视频保存到相册
     */
    suspend fun save(file: File, name: String, relativePath: String? = null): Boolean = if (SDK_INT >= Build.VERSION_CODES.Q) {
        // From Q on, inserting the app's own media through MediaStore needs no permission, so
        // realSave runs directly.
        realSave(file, name, relativePath)
    } else {
        // Below Q, the && skips realSave when the permission request returns false.
        PermissionHandler.request(
            context,
            "存储权限说明：\n用于保存图片或视频",
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) && realSave(file, name, relativePath)
    }

    private suspend fun realSave(file: File, name: String, relativePath: String? = null) = withContext(Dispatchers.IO) {
        // Exceptions from the insert and copy are printed and turned into false, and the result is
        // true only when a Uri came back.
        try {
            file.saveToAlbum(context, name, relativePath) != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @Throws(IOException::class)
    private fun File.saveToAlbum(context: Context, fileName: String, relativePath: String? = null): Uri? {
        val resolver = context.contentResolver
        val outputFileTaker = OutputFileTaker()
        val uri =
            insetMedia(resolver, fileName, fileName.split(".").last(), relativePath, outputFileTaker) ?: run {
                Log.w(SaveImageTAG, "insert: error: uri == null")
                return null
            }
        try {
            // A null output stream, or any exception during the copy, deletes the inserted row so
            // no empty entry is left; the exception is then rethrown to realSave.
            context.contentResolver.openOutputStream(uri)?.use { os ->
                inputStream().use {
                    it.copyTo(os)
                }
                // outputFileTaker.file is non-null only when insetMedia took the pre-Q branch.
                uri.finishPending(context, resolver, outputFileTaker.file)
            } ?: run {
                resolver.delete(uri, null, null)
                return null
            }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        return uri
    }


    companion object {
        /**
         * Context receivers let MediaSaver() be called directly inside an Activity or Fragment
         * scope.
         */
        context(Activity)
        operator fun invoke() = MediaSaver { this@Activity }

        context(Fragment)
        /**
         * requireContext is deferred until the lazy context is first read.
         */
        operator fun invoke() = MediaSaver { this@Fragment.requireContext() }

        private const val SaveImageTAG = "SaveImage"
        private val ALBUM_DIR = Environment.DIRECTORY_PICTURES
        private val VIDEO_DIR = Environment.DIRECTORY_DCIM
        /**
         * Lowercase extensions that route a file to the video collection in DCIM; every other
         * extension goes to images under Pictures.
         */
        private val VIDEO_SUFFIX = setOf("mp4", "3gp", "mkv")
    }

    private fun buildSaveDirUri(isVideo: Boolean): Uri =
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            if (isVideo)
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            if (isVideo)
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

    private fun insetMedia(
        resolver: ContentResolver,
        fileName: String,
        type: String,
        relativePath: String?,
        outputFileTaker: OutputFileTaker? = null
    ): Uri? {
        // For example clip.MKV lowercases to mkv and is treated as video.
        val isVideo = VIDEO_SUFFIX.contains(type.lowercase(Locale.ROOT))
        val contentValues: ContentValues = ContentValues().apply {
            // DATE_ADDED and DATE_MODIFIED are stored in seconds, hence the division by 1000.
            val now = System.currentTimeMillis() / 1000
            put(MediaStore.MediaColumns.DATE_ADDED, now)
            put(MediaStore.MediaColumns.DATE_MODIFIED, now)
        }
        val saveDir = if (isVideo) VIDEO_DIR else ALBUM_DIR
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // IS_PENDING set to 1 hides the row from other apps until finishPending sets it to
                // 0.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    relativePath?.let { Paths.get(saveDir, it).toString() } ?: saveDir
                )
            }
        } else {
            // Below Q the absolute target path is chosen here and stored in the DATA column.
            val saveDirectory = Environment.getExternalStoragePublicDirectory(saveDir)
                .let {
                    if (relativePath != null) File(it, relativePath) else it
                }
            if (!saveDirectory.exists()) {
                if (!saveDirectory.mkdirs()) {
                    Log.e(SaveImageTAG, "save: error: can't create Pictures directory")
                    return null
                }
            }
            var outputFile = File(saveDirectory, fileName)
            val prefix = outputFile.nameWithoutExtension
            val suffix = outputFile.extension
            var existingImg = queryMediaImage28(resolver, outputFile.absolutePath)
            var count = 1
            // If photo.png is taken, photo(1).png, photo(2).png and so on are tried until neither
            // a file nor a MediaStore row matches.
            while (existingImg != null) {
                outputFile = File(saveDirectory, "$prefix($count).$suffix")
                existingImg = queryMediaImage28(resolver, outputFile.absolutePath)
                count += 1
            }
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, outputFile.name)
            val absolutePath = outputFile.absolutePath
            Log.v(SaveImageTAG, "save file: $absolutePath")
            contentValues.put(MediaStore.MediaColumns.DATA, absolutePath)
            // Recorded so finishPending can write the file size after the copy.
            outputFileTaker?.file = outputFile
        }
        // A null return means the provider rejected the insert, and callers treat it as failure.
        return resolver.insert(buildSaveDirUri(isVideo), contentValues)
    }

    // 查询文件是否已经存在
    private fun queryMediaImage28(resolver: ContentResolver, imagePath: String): Uri? {
        // Callers reach this only below Q, and the guard returns null otherwise.
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            return null
        }
        val outputFile = File(imagePath)
        // The filesystem is checked first, then MediaStore is searched by DATA path, returning the
        // content URI of the first matching row.
        if (outputFile.canRead() && outputFile.exists()) {
            Log.v(SaveImageTAG, "query: path: $imagePath exists")
            return Uri.fromFile(outputFile)
        }
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val selection = MediaStore.Images.Media.DATA + " == ?"
        val selectionArgs = arrayOf(imagePath)
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val query = resolver.query(imageUri, columns, selection, selectionArgs, null)
        query?.use { cursor ->
            while (cursor.moveToNext()) {
                val uriColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val id: Long = cursor.getLong(uriColumn)
                val uri = ContentUris.withAppendedId(imageUri, id)
                Log.v("kx", "query: path: $imagePath exists uri: $uri")
                return uri
            }
        }
        return null
    }

    private fun Uri.finishPending(context: Context, resolver: ContentResolver, outputFile: File?) {
        // Below Q, the size is written when known and a scan broadcast lets the media scanner
        // index the file; from Q, clearing IS_PENDING publishes the row.
        if (SDK_INT < Build.VERSION_CODES.Q) {
            val values = ContentValues()
            outputFile?.let { values.put(MediaStore.MediaColumns.SIZE, it.length()) }
            resolver.update(this, values, null, null)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, this))
        } else {
            val details = ContentValues()
            details.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(this, details, null, null)
        }
    }

    /**
     * A mutable holder that lets insetMedia return its chosen output file alongside the Uri.
     */
    private class OutputFileTaker(var file: File? = null)

}
