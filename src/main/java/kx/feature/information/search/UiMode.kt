/*
 * Two display modes for the search screen: input and search.
 */
package kx.feature.information.search

enum class UiMode {
    Input,
    Search;
}
