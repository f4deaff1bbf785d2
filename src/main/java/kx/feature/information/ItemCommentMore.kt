/*
 * Binds a row whose click navigates to the information graph's comment destination, passing the
 * bound Int as the action's argument.
 */
package kx.feature.information

import androidx.navigation.findNavController

import kx.feature.information.databinding.ItemInformationAllCommentBinding
import kx.ui.BindingViewHolderDelegate

class ItemCommentMore(viewType: Int) : BindingViewHolderDelegate<ItemInformationAllCommentBinding, Int>(
    viewType, ItemInformationAllCommentBinding::inflate
) {
    init {
        setAction { data ->
            action.setOnClickListener {
                val id = data
                // The controller is found from the clicked view, so the row must sit inside a
                // navigation host.
                val navController = it.findNavController()
                val directions = NavInformationDirections.actionInformationComment(id)
                navController.navigate(directions)
            }
        }
    }
}
