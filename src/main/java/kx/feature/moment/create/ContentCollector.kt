package kx.feature.moment.create

/**
 * Listen changes of content composed by the user.
 * On change the [CreateMomentViewModel.setContent] will invoke to update
 * the latest typing changes.
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class ContentCollector(private val fragment: CreateMomentFragment) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(content: CharSequence) {
        // Every text change is forwarded as a String, so the view model holds the latest typed
        // content.
        fragment.viewModel.setContent(content.toString())
    }
}
