/*
 * Maps each kind of shared item to a fixed type label and reports it, with the share target, as a
 * Share event.
 */
package kx.share

import androidx.fragment.app.Fragment
import kx.statistics.Event
import kx.statistics.statisticsEvent

fun Fragment.statistics(
    item: ShareItem,
    target: String
) {
    statisticsEvent(Event.Share(item.shareType(), target))
}

/**
 * The when has no else branch, so it compiles only while every ShareItem kind has a label here.
 */
fun ShareItem.shareType() = when (this) {
    ShareItem.App -> "应用"
    ShareItem.Invite -> "邀请好友"
    is ShareItem.Information -> "咨询"
    is ShareItem.Invest -> "招商"
    is ShareItem.Product -> "产品"
    is ShareItem.Seek -> "求购"
    is ShareItem.User -> "用户"
}
