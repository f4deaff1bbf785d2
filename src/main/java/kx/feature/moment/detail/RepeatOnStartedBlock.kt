/*
 * Starts the fragment's collecting coroutines in a given scope, one launch per stream, plus one
 * that turns adapter page updates into comment-box hints.
 */
package kx.feature.moment.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 重复执行代码块 (当 Fragment 生命周期为 Started 时)
 */
internal class RepeatOnStartedBlock(private val fragment: MomentFragment) : (CoroutineScope) -> Unit {
    /**
     * All six coroutines are children of scope and are cancelled together with it.
     */
    override fun invoke(scope: CoroutineScope) {
        scope.launch(block = UiStateCoroutine(fragment))
        scope.launch(block = MomentStateCoroutine(fragment))
        scope.launch(block = MomentHeaderCoroutine(fragment))
        scope.launch(block = MomentCommentsCoroutine(fragment))
        scope.launch(block = RepliesCoroutine(fragment))
        // 协程 6: 监听评论分页更新，生成评论输入框提示文字
        scope.launchCommentHintCoroutine()
    }

    /**
     * 启动协程6: 监听评论分页更新，生成评论输入框提示文字
     */
    private fun CoroutineScope.launchCommentHintCoroutine() {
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
