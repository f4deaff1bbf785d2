/*
 * Editor adapter for channel strings, each shown as its own text.
 */
package kx.feature.merchant.business

class ChannelEditorAdapters :
        BaseChannelBusinessAdapter.Editor<String>() {

    override fun getDisplayText(item: String): String = item
}
