/*
 * Shows a paged information list, picking a view-holder delegate for each kind of item. viewType
 * turns each UiItemModel case into a type constant, and null becomes the placeholder type.
 * prepareViewHolderDelegates registers one delegate for each constant, and each wrapper casts the
 * model back to the value that delegate binds. Rich-text and video items go straight to their
 * detail screens. Link items first fetch content through loadContent and then open a web
 * destination.
 */
package kx.feature.information

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.launch
import kx.common.destinations
import kx.common.log
import kx.common.toolBox
import kx.feature.information.items.ItemInformationPlaceholder
import kx.items.EmptyViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.model.InformationContent
import kx.model.InformationSimple
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.web.web

internal class InformationAdapter(
    val loadContent: suspend (InformationSimple) -> InformationContent?,
) : BindingPagingAdapter<UiItemModel>() {
    companion object {
        private const val TYPE_RICH_TEXT = 1
        private const val TYPE_VIDEO = 2
        private const val TYPE_LINK = 3
        private const val TYPE_NO_MORE = 102
        private const val TYPE_EMPTY = 103
        /**
         * This type is used whenever viewType is asked about a null item.
         */
        private const val TYPE_PLACEHOLDER = 1000
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {
        return listOf(
            ItemImage(TYPE_RICH_TEXT)
                .setAction { value ->
                    root.setOnClickListener {
                        it.findNavController().navigate(NavInformationDirections.actionInformationRichText(value))
                    }
                }
                .wrapper { (it as UiItemModel.RichText).value },
            ItemImage(TYPE_LINK)
                .setAction { value ->
                    root.isEnabled = true
                    root.setOnClickListener {
                        // The fetch runs in the view's lifecycle scope. If the view has no
                        // lifecycle owner, the tap does nothing.
                        it.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            // The view is disabled while content loads, so repeated taps cannot
                            // start overlapping fetches.
                            it.isEnabled = false
                            (this@InformationAdapter.loadContent(value)
                                .log() as? InformationContent.Link)?.let { link ->
                                    toolBox.destinations
                                        .web(it.findNavController(), link.url, value.title, true)
                                }
                            // This line runs only if the coroutine reaches it. If loadContent
                            // throws or the scope is cancelled, the view stays disabled until it
                            // is bound again.
                            it.isEnabled = true
                        }
                    }
                }
                .wrapper { (it as UiItemModel.Link).value },
            ItemVideo(TYPE_VIDEO)
                .setAction { value ->
                    root.setOnClickListener {
                        it.findNavController().navigate(NavInformationDirections.actionInformationVideo(value))
                    }
                }
                .wrapper { (it as UiItemModel.Video).value },
            NoMoreViewHolderDelegate(TYPE_NO_MORE)
                .wrapper { },
            EmptyViewHolderDelegate(TYPE_EMPTY)
                .wrapper { "暂时未找到相关内容" },
            ItemInformationPlaceholder(TYPE_PLACEHOLDER)
                .wrapper { },
        )
    }

    override fun UiItemModel?.viewType(): Int {
        // The when has no else branch, so it must cover every UiItemModel case. A new case needs
        // both a constant and a delegate.
        return when (this) {
            null -> TYPE_PLACEHOLDER
            is UiItemModel.RichText -> TYPE_RICH_TEXT
            is UiItemModel.Video -> TYPE_VIDEO
            is UiItemModel.Link -> TYPE_LINK
            // NoMore and Empty are matched by equality rather than by type check.
            UiItemModel.NoMore -> TYPE_NO_MORE
            UiItemModel.Empty -> TYPE_EMPTY
        }
    }
}
