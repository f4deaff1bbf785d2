/*
 * Declares the moment actions and a shared menu; the default action sends the Delete menu id to
 * delete and ignores every other id.
 */
package kx.feature.moment.manage

import kx.model.Moment
import kx.ui.BottomMenuDialog

interface MomentManageActions {
    fun showMore(moment: Moment)

    fun toggleLike(moment: Moment)

    fun delete(moment: Moment)

    fun action(id: Int, moment: Moment) {
        when (id) {
            Delete -> delete(moment)
        }
    }

    companion object {
        private const val Delete = 1

        val menu = listOf(BottomMenuDialog.MenuItem(id = Delete, name = "删除", isWarning = true))
    }
}
