/*
 * Inflates the skeleton layout for picker conversation rows under the given view type, with no
 * data-specific binding.
 */
package kx.feature.chat.recent

import kx.feature.chat.databinding.ItemPickConversationSkeletonBinding
import kx.ui.BindingViewHolderDelegate

class PickConversationViewHolderPlaceholder(type: Int) :
    BindingViewHolderDelegate<ItemPickConversationSkeletonBinding, Any>(
        type,
        ItemPickConversationSkeletonBinding::inflate,
    )
