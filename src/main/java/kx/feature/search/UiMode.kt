package kx.feature.search

/**
 * Input is the default mode in SearchUiState.
 */
enum class UiMode {
    Input, // 输入模式
    Search // 搜索模式
}
