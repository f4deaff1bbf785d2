/*
 * Wires the WeCom tip's buttons, each logging a statistics event with its label: close only calls
 * dismiss, while the action calls dismiss and then opens a WeChat mini program page.
 */
package kx.feature.home

import androidx.fragment.app.Fragment
import kx.feature.home.databinding.ContentWeComTipsBinding
import kx.statistics.Event
import kx.statistics.setOnClickListenerWithStatistics
import kx.wechat.WechatMiniProgram

/**
 * Can only be constructed where a Fragment is available as a context receiver.
 */
context(Fragment)
class WeComTipViewHolder(
    binding: ContentWeComTipsBinding,
    val wechatMiniProgram: WechatMiniProgram,
    val dismiss: () -> Unit
) {
    init {
        // An empty listener still makes the root clickable, so taps on the tip's background are
        // consumed instead of reaching views underneath.
        binding.root.setOnClickListener { }
        binding.weComAction.setOnClickListenerWithStatistics(Event.WeComAction("立即获取")) {
            dismiss()
            wechatMiniProgram.openMiniProgram("/sub-pages/my-pages/qrcode/index")
        }
        binding.weComClose.setOnClickListenerWithStatistics(Event.WeComAction("关闭")) {
            dismiss()
        }
    }
}
