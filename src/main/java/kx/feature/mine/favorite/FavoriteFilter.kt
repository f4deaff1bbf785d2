/*
 * Pairs a favorite type with a filter choice, defaulting to All.
 */
package kx.feature.mine.favorite

data class FavoriteFilter(val type: FavoriteType, val filter: FavoriteFilterType = FavoriteFilterType.All)
