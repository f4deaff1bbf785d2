/*
 * Adapter for a plain list of strings, drawn by one delegate under view type 1.
 */
package kx.feature.user

import kx.items.QualificationImageViewHolderDelegate
import kx.ui.BindingAdapter
import kx.ui.BindingViewHolderDelegate

class UserQualificationFragmentAdapter : BindingAdapter<String>() {

    var items = listOf<String>()
        set(value) {
            field = value
            // Each assignment redraws every row, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, String>> {
        return listOf(
            QualificationImageViewHolderDelegate(
                1
            )
        )
    }

    /**
     * Every item returns 1, the same number passed to the only delegate above.
     */
    override fun String.viewType(): Int = 1

    override fun peek(position: Int): String = items[position]

    override fun getItemCount(): Int = items.size
}
