package kx.feature.moment.detail

/**
 * Passes a comment from the callback to the fragment's reply handling.
 */
internal class ReplyAction(private val fragment: MomentFragment) : (CommentUiItemModel.Normal) -> Unit {
    override fun invoke(comment: CommentUiItemModel.Normal) {
        fragment.reply(comment)
    }
}
