/*
 * Lists the filter choices, each with an optional integer that is null for All.
 */
package kx.feature.mine.favorite

enum class FavoriteFilterType(val value: Int?) {
  All(null),
  Valid(0),
  Invalid(1)
}
