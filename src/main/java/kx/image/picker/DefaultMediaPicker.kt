package kx.image.picker

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.fragment.app.Fragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.model.FileResource

/**
 * Picks images and videos with the system photo picker, for [fragment]. Made before the fragment is
 * created (it registers its result launchers then); each call suspends until the picker closes and
 * gives the chosen files, none when it was closed without a choice.
 */
class DefaultMediaPicker(private val fragment: Fragment) : MediaPicker {

    private var pending: CancellableContinuation<List<Uri>>? = null

    private val single: ActivityResultLauncher<PickVisualMediaRequest> =
        fragment.registerForActivityResult(PickVisualMedia()) { deliver(listOfNotNull(it)) }

    private val multiple: ActivityResultLauncher<PickVisualMediaRequest> =
        fragment.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { deliver(it) }

    private fun deliver(uris: List<Uri>) {
        pending?.takeIf { it.isActive }?.resume(uris)
        pending = null
    }

    private suspend fun pick(maxItem: Int, type: PickVisualMedia.VisualMediaType): List<Uri> =
        suspendCancellableCoroutine { continuation ->
            pending = continuation
            val request = PickVisualMediaRequest(type)
            if (maxItem <= 1) single.launch(request) else multiple.launch(request)
        }

    private fun Uri.toResource(fallbackType: String): FileResource.Local {
        val mimeType = this@DefaultMediaPicker.fragment.requireContext().contentResolver.getType(this) ?: fallbackType
        return FileResource.Local(path = toString(), url = toString(), mimeType = mimeType)
    }

    override suspend fun image(maxItem: Int): List<FileResource> =
        pick(maxItem, PickVisualMedia.ImageOnly).take(maxItem).map { it.toResource("image/*") }

    override suspend fun video(maxItem: Int): List<FileResource> =
        pick(maxItem, PickVisualMedia.VideoOnly).take(maxItem).map { it.toResource("video/*") }

    /**
     * Images and videos together: at most [maxItem] files, of which at most [videoMax] videos.
     */
    override suspend fun any(maxItem: Int, videoMax: Int): List<FileResource> {
        var videos = 0
        return pick(maxItem, PickVisualMedia.ImageAndVideo)
            .map { it.toResource("image/*") }
            .filter { !it.isVideo || videos++ < videoMax }
            .take(maxItem)
    }
}
