/*
 * Fills an EmptyView from an EmptyPlaceHolder: icon, title and subtitle are always set, and an
 * action is added only when there is a non-empty label.
 */
package kx.items

import androidx.navigation.findNavController
import kx.ui.EmptyView

fun EmptyView.setEmptyPlaceHolder(placeHolder: EmptyPlaceHolder) {
    setIcon(placeHolder.icon)
    setTitle(placeHolder.title)
    setSubtitle(placeHolder.subtitle.orEmpty())
    if (!placeHolder.action.isNullOrEmpty()) {
        // The first target present wins: navDirections, then destination id, then deep link. With
        // none of them, only the label is set.
        if (placeHolder.navDirections != null) {
            setAction(placeHolder.action)
            setAction {
                it.findNavController().navigate(placeHolder.navDirections)
            }
        } else {
            if (placeHolder.destination != null) {
                setAction(placeHolder.action, placeHolder.destination)
            } else {
                if (placeHolder.deepLink != null) {
                    setAction(placeHolder.action, placeHolder.deepLink)
                } else {
                    setAction(placeHolder.action)
                }
            }
        }
    }
}
