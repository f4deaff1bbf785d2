/*
 * Runs an auth check, and if it passes and the screen was opened to edit a comment, queues
 * focusing of the message input.
 */
package kx.feature.moment.detail

import kx.auth.bansLoader
import kx.auth.check

class EditCommentCheck(private val fragment: MomentFragment) : () -> Unit {
    override fun invoke() {
        val isAuth = lazy(AuthHandlerLoader(fragment)).value.check(true, false, true, bansLoader())
        if (isAuth && fragment.viewModel.args.editComment) {
            // Posting runs the focus after the view's pending work.
            fragment.binding.inputMessage.post(InputFocusRunnable(fragment))
        }
    }
}
