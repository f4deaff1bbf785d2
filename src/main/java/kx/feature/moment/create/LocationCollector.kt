/*
 * Mirrors the state's location flag onto the location switch each time a UI state is collected.
 */
package kx.feature.moment.create

/**
 * Switch [MaterialSwitch] location.
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class LocationCollector(private val fragment: CreateMomentFragment) : suspend (CreateMomentUIState) -> Unit {
    override suspend fun invoke(state: CreateMomentUIState) {
        fragment.binding.location.isChecked = state.location
    }
}
