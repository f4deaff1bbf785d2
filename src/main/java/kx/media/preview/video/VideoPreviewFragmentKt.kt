/*
 * Navigates to the video preview destination from within a DestinationScope, packing the URI into
 * its generated argument bundle without navigation options.
 */
@file:JvmName("VideoPreviewFragmentKt")

package kx.media.preview.video

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kx.common.DestinationScope
import kx.media.NavMediaVideoPreviewArgs
import kx.media.R

context(Fragment)
fun DestinationScope.previewVideo(uri: Uri) =
    findNavController().navigate(
        R.id.nav_media_video_preview,
        NavMediaVideoPreviewArgs(uri).toBundle(),
        null
    )
