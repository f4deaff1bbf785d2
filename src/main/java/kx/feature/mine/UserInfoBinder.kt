/*
 * Fills the mine screen's header and content views from a user and does nothing for a null user.
 * Images load through Coil and text fields are set directly. The VIP badge's visibility is written
 * into every constraint set of the motion layout, not onto the view itself.
 */
package kx.feature.mine

import android.view.View

import androidx.core.view.isVisible

import coil.load
import coil.transform.CircleCropTransformation

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kx.model.MerchantCertificationState
import kx.model.User
import kx.ui.coil.enableScaleSize

internal class UserInfoBinder(private val fragment: MineFragment) : suspend (User?) -> Unit {

    override suspend fun invoke(user: User?) {
        user ?: return
        // Falls back to the default background when the user has none set
        fragment.binding.appBarImage.load(
            user.homeBackgroundImage?.takeIf { it.isNotEmpty() } ?: kx.ui.R.mipmap.bg_mine_default
        ) {
            // Forces a software bitmap for the background image.
            allowHardware(false)
            // A failed load also shows the default background.
            error(kx.ui.R.mipmap.bg_mine_default)
        }
        fragment.binding.avatarLayout.load(user.avatar) {
            transformations(CircleCropTransformation())
            enableScaleSize()
        }
        fragment.binding.username.text = user.nickname
        // Whole days since the account was created
        val time = System.currentTimeMillis() - user.createTime.time
        // Integer division truncates to whole days. A day is 86,400,000 ms, so 36 hours elapsed
        // gives 1.
        fragment.binding.useTime.text =
            "${time / 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds} 天"
        // A missing phone shows a placeholder text instead of null.
        fragment.binding.account.text = "账号：${user.phone ?: "未绑定"}"
        val vipVisibility = if (user.merchant.certification == MerchantCertificationState.Success) View.VISIBLE else View.GONE
        fragment.binding.motion.apply {
            // Setting visibility in each constraint set keeps the badge the same in every motion
            // state, not just the current one.
            for (id in constraintSetIds) {
                val constraintSet = getConstraintSet(id)
                constraintSet?.setVisibility(
                    fragment.binding.vip.id,
                    vipVisibility,
                )
                constraintSet?.applyTo(fragment.binding.motion)
            }
        }
        fragment.binding.content.introduction.text =
            user.introduction
        fragment.binding.content.business.businessValue.text =
            user.merchant.business.joinToString(separator = "  ") {
                it.name
            }
        fragment.binding.content.business.channelValue.text =
            user.merchant.channels.joinToString(separator = "  ")
        // The empty placeholder shows only when both the business and channel lists are empty.
        fragment.binding.content.businessEmptyLayout.isVisible =
            user.merchant.business.isEmpty() && user.merchant.channels.isEmpty()
    }
}
