/*
 * Declares the single method that injects a FavoriteContentFragment's dependencies.
 */
package kx.feature.mine.favorite;

public interface FavoriteContentFragment_GeneratedInjector {
  void injectFavoriteContentFragment(FavoriteContentFragment favoriteContentFragment);
}
