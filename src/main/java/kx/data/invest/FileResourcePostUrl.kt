/*
 * Function object that turns a FileResource into its postUrl text.
 */
package kx.data.invest

import kx.model.FileResource

internal object FileResourcePostUrl : (FileResource) -> CharSequence {
    override fun invoke(it: FileResource) = it.postUrl
}
