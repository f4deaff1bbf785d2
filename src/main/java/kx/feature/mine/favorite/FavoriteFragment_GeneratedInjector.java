/*
 * Declares the single method that injects a FavoriteFragment's dependencies.
 */
package kx.feature.mine.favorite;

public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
