/*
 * Copies an image file into the shared Pictures collection through MediaStore on behalf of a
 * Fragment, labelling it as JPEG. On Q and later, save goes straight to realSave. Below Q it first
 * launches a storage permission request and suspends until the result callback emits on a shared
 * flow. realSave runs saveToAlbum on the IO dispatcher, which inserts a MediaStore row through
 * insertMediaImage, streams the file into it and then calls finishPending. Any failure on the way
 * ends as false.
 */
package kx.common

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * The permission launcher is registered while the object is being constructed, so an instance must
 * be created before the fragment reaches STARTED, as AndroidX requires.
 */
class MediaSaver(private val fragment: Fragment) {

    /**
     * 权限申请
     */
    private val _permissionStream = MutableSharedFlow<Boolean>()
    /**
     * The flow has no replay or buffer, so a result only reaches a caller already suspended in
     * first(); save launches the request before collecting, and the callback arrives later on the
     * main thread.
     */
    private val permissionRequest =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            fragment.lifecycleScope.launch {

                // Emits true only when every requested permission was granted; an empty result map
                // also gives true, because all() on an empty collection is true.
                _permissionStream.emit(map.values.all { it })
            }
        }

    /**
     * Evaluated on each access; requireContext throws if the fragment is not attached at that
     * moment.
     */
    val context get() = fragment.requireContext()


    suspend fun save(
        file: File,
        name: String,
        relativePath: String? = null
    ): Boolean {
        // On Q and later, no storage permission is requested, because the write goes through
        // MediaStore into the app's own insert.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            realSave(file, name, relativePath)
        } else {

            // 旧版本需要先申请存储权限
            permissionRequest.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )

            // Suspends until the next permission result; a denial makes save return false without
            // touching storage.
            if (_permissionStream.first())
                realSave(file, name, relativePath)
            else
                false
        }
    }


    private suspend fun realSave(
        file: File,
        name: String,
        relativePath: String? = null,
    ): Boolean = withContext(Dispatchers.IO) {
        try {

            // A null Uri and any thrown exception, such as a missing source file, both become
            // false.
            saveToAlbum(file, context, name, relativePath) != null

        } catch (exception: Exception) {

            false
        }
    }


    @Suppress("BlockingMethodInNonBlockingContext")
    private fun saveToAlbum(
        file: File, context: Context,
        fileName: String, relativePath: String? = null
    ): Uri? {
        val cr = context.contentResolver

        // Below Q, insertMediaImage fills this holder with the file it finally chose, so
        // finishPending can read its size; on Q and later it stays null.
        val fileTaker = OutputFileTaker()
        val uri = insertMediaImage(cr, fileName, relativePath, fileTaker) ?: run {

            Log.w(SaveImageTAG, "insert: error: uri == null")
            return null
        }

        try {
            // If no stream can be opened, the inserted row is deleted and null is returned, so no
            // empty entry is left in the gallery.
            cr.openOutputStream(uri)?.use {

                file.inputStream().use { istream ->

                    istream.copyTo(it)
                }

                // Runs only after the whole file has been copied, so the item is published with
                // its full content.
                finishPending(uri, context, cr, fileTaker.file)
            } ?: run {
                cr.delete(uri, null, null)
                return null
            }
        } catch (exception: Exception) {
            // Removes the half-written row and rethrows; realSave then turns the exception into
            // false.
            cr.delete(uri, null, null)
            throw exception
        }

        return uri
    }


    private fun insertMediaImage(
        resolver: ContentResolver, fileName: String, relativePath: String? = null,
        outputFileTaker: OutputFileTaker? = null
    ): Uri? {
        // The MIME type is fixed to JPEG whatever the source file holds.
        val mime = "image/jpeg"
        // MediaStore date columns are in seconds, so 1700000000123 ms becomes 1700000000.
        val time = System.currentTimeMillis() / 1000

        val contentValues = ContentValues().also {

            it.put(MediaStore.Images.Media.MIME_TYPE, mime)
            it.put(
                MediaStore.Images.Media.DATE_ADDED,
                time
            )
            it.put(
                MediaStore.Images.Media.DATE_MODIFIED,
                time
            )
        }

        val insertUri: Uri

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // With relativePath "a/b" the stored path becomes "Pictures/a/b"; with null it is just
            // "Pictures".
            val realRelativePath =
                if (relativePath == null) ALBUM_DIR else "$ALBUM_DIR/$relativePath"

            contentValues.also {
                it.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                it.put(MediaStore.Images.Media.RELATIVE_PATH, realRelativePath)

                // 写入完成前标记为待定
                it.put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            // Inserts into the primary external volume; IS_PENDING keeps the item hidden until
            // finishPending clears it.
            insertUri = MediaStore.Images.Media.getContentUri("external_primary")

        } else {

            val imagesDir = Environment.getExternalStoragePublicDirectory(ALBUM_DIR)
                .let { dir ->
                    if (relativePath == null) dir else File(dir, relativePath)
                }

            // Stops with null when the directory is missing and cannot be created.
            if (!imagesDir.exists() && imagesDir.mkdirs().not()) {
                Log.e(SaveImageTAG, "save: error: can't create Pictures directory")
                return null
            }

            var file = File(imagesDir, fileName)

            val fileNameNoExtension = file.nameWithoutExtension
            val fileExtension = file.extension
            val filePath = file.absolutePath

            var uri = queryMediaImage28(resolver, filePath)

            // 文件已存在时追加序号
            var suffix = 1
            // Tries "photo(1).jpg", then "photo(2).jpg" and so on, until neither a readable file
            // nor a media row uses the path.
            while (uri != null) {

                file = File(
                    imagesDir,
                    "${fileNameNoExtension}(${suffix++}).${fileExtension}"
                )
                uri = queryMediaImage28(
                    resolver,
                    file.absolutePath
                )
            }

            contentValues.also {
                it.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)

                val filePathString = file.absolutePath.also { path ->

                    Log.v(SaveImageTAG, "save file: $path")
                }

                // Below Q, the absolute DATA path decides where the provider places the file.
                it.put(MediaStore.Images.Media.DATA, filePathString)
            }

            insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            if (outputFileTaker != null) {

                outputFileTaker.file = file
            }
        }

        return resolver.insert(insertUri, contentValues)
    }


    private fun queryMediaImage28(
        resolver: ContentResolver,
        imagePath: String
    ): Uri? {
        // On Q and later this lookup always reports no match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            return null
        }

        val imageFile = File(imagePath)
        // A readable file already on disk counts as taken even without a media row; the returned
        // file Uri only serves as a non-null marker.
        if (imageFile.canRead() && imageFile.exists()) {

            Log.v(SaveImageTAG, "query: path: $imagePath exists")

            return Uri.fromFile(imageFile)
        }

        // 在媒体库中按路径查找
        return resolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA
            ),
            "${MediaStore.Images.Media.DATA} == ?",
            arrayOf(imagePath), null
        )?.use { cursor ->

            if (cursor.moveToNext()) {

                // The row id is turned into a content Uri, which again only signals that the path
                // is in use.
                val id =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID))

                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                )
                Log.v("kx", "query: path: $imagePath exists uri: $uri")

                uri
            } else {

                null
            }
        }
    }

    /**
     * 最后将Pending改为0
     */
    private fun finishPending(
        uri: Uri, context: Context,
        resolver: ContentResolver, outputFile: File?
    ) {
        val values = ContentValues()
        // Below Q there is no pending flag, so the size is written and a media scan broadcast
        // makes the file show up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            if (outputFile != null) {
                values.put(MediaStore.Images.Media.SIZE, outputFile.length())
            }

            resolver.update(uri, values, null, null)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } else {

            // Clearing IS_PENDING makes the finished item visible to other apps.
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        }
    }


    /**
     * A mutable holder that lets insertMediaImage hand back the chosen file alongside the Uri it
     * returns.
     */
    private class OutputFileTaker(var file: File? = null)


    companion object {

        private const val SaveImageTAG = "SaveImage"

        private val ALBUM_DIR = Environment.DIRECTORY_PICTURES
    }
}
