/*
 * Holds home screen state: a default city name, and the WeCom tip starting hidden.
 */
package kx.feature.home

data class HomeUiState(
    val city: String = "北京",
    val showWeComTip: Boolean = false,
)
