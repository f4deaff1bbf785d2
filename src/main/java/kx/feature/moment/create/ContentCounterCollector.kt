/*
 * Writes the content length over a fixed 600 into the counter text.
 */
package kx.feature.moment.create

/**
 * Display content length.
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class ContentCounterCollector(private val fragment: CreateMomentFragment) :
    suspend (String) -> Unit {
    override suspend fun invoke(content: String) {
        // E.g. "hello" shows 5/600.
        fragment.binding.contentCounter.text = "${content.length}/600"
    }
}
