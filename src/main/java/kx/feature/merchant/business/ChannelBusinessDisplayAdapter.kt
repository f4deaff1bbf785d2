/*
 * Adapter that shows each string item as it is.
 */
package kx.feature.merchant.business

class ChannelBusinessDisplayAdapter : BaseChannelBusinessAdapter.Display<String>() {
    override fun String.getDisplayText(): String {
        return this
    }
}
