/*
 * Skeleton row that only inflates its layout. Because its data type is Any, it binds no data.
 */
package kx.feature.chat.system

import kx.feature.chat.databinding.ItemMessageSystemSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class MessageSystemPlaceholder(
    type: Int
) : BindingViewHolderDelegate<ItemMessageSystemSkeletonBinding, Any>(type, ItemMessageSystemSkeletonBinding::inflate)
