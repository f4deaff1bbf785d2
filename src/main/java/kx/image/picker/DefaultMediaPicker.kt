package kx.image.picker

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.model.FileResource

/**
 * Picks images and videos through the system document picker of the fragment it is built for.
 * It registers its launcher when built, so it must be built before the fragment is created
 * (field injection in onAttach does that). A cancelled pick gives an empty list.
 */
class DefaultMediaPicker(private val fragment: Fragment) : MediaPicker {

    private var pending: CancellableContinuation<List<Uri>>? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        pending?.takeIf { it.isActive }?.resume(uris)
        pending = null
    }

    override suspend fun image(maxItem: Int): List<FileResource> = pick(maxItem, 0, "image/*")

    override suspend fun video(maxItem: Int): List<FileResource> = pick(0, maxItem, "video/*")

    override suspend fun any(maxItem: Int, videoMax: Int): List<FileResource> =
        pick(maxItem, videoMax, "image/*", "video/*")

    private suspend fun pick(maxImage: Int, maxVideo: Int, vararg mimeTypes: String): List<FileResource> {
        val uris = suspendCancellableCoroutine { continuation ->
            pending = continuation
            launcher.launch(arrayOf(*mimeTypes))
        }
        val resolver = fragment.requireContext().contentResolver
        val files = uris.map { uri ->
            FileResource.Local(uri.toString(), uri.toString(), resolver.getType(uri) ?: mimeTypes.first())
        }
        return files.filter { it.isImage }.take(maxImage) + files.filter { it.isVideo }.take(maxVideo)
    }
}
