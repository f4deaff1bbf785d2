package kx.feature.moment.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 重复执行代码块 (当 Fragment 生命周期为 Started 时)
 */
internal class RepeatOnStartedBlock(private val fragment: MomentFragment) : (CoroutineScope) -> Unit {
    override fun invoke(p1: CoroutineScope) {
        p1.launch(block = OnStartedCoroutine1(fragment))
        p1.launch(block = OnStartedCoroutine2(fragment))
        p1.launch(block = OnStartedCoroutine3(fragment))
        p1.launch(block = OnStartedCoroutine4(fragment))
        p1.launch(block = OnStartedCoroutine5(fragment))
        // 协程 6: 监听评论分页更新，生成评论输入框提示文字
        p1.launchOnStartedCoroutine6()
    }

    /**
     * 启动协程6: 监听评论分页更新，生成评论输入框提示文字
     */
    private fun CoroutineScope.launchOnStartedCoroutine6() {
        launch {
            // 获取适配器的 onPagesUpdatedFlow
            fragment.adapter.onPagesUpdatedFlow
                // 转换为评论输入框提示文本
                .let { CommentHintFlow(it, fragment) }.distinctUntilChanged()
                // 只处理最新的提示文本
                .collectLatest { hint -> latestHint(fragment, hint) }
        }
    }
}
