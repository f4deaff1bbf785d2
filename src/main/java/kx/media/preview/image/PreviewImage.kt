package kx.media.preview.image

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import kx.common.DestinationScope
import kx.media.NavMediaImagePreviewArgs
import kx.media.R

/**
 * Opens the full-screen preview of [images] at [currentItem], through the fragment's NavController,
 * with the same fade the grid preview uses. [destinations] marks the call as a navigation.
 */
fun previewImage(
    fragment: Fragment,
    destinations: DestinationScope,
    images: Array<String>,
    currentItem: Int,
) {
    fragment.findNavController().navigate(
        R.id.nav_media_image_preview,
        NavMediaImagePreviewArgs(images, currentItem).toBundle(),
        navOptions {
            anim {
                enter = R.anim.fade_in
                exit = R.anim.fade_out
            }
        },
    )
}
