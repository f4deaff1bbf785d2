/*
 * Declares suspending picks for images, videos or both, each returning picked files up to a limit.
 */
package kx.image.picker

import kx.model.FileResource

interface MediaPicker {


    suspend fun image(maxItem: Int): List<FileResource>

    suspend fun video(maxItem: Int): List<FileResource>

    suspend fun any(maxItem: Int, videoMax: Int): List<FileResource>
}
