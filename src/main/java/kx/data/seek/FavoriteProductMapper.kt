/*
 * Wraps toSeekProduct for remote favorite records as a function object usable as a mapper.
 */
package kx.data.seek

import kx.data.seek.remote.FavoritesSeekProductRemote
import kx.model.SeekProduct

internal object FavoriteProductMapper : (FavoritesSeekProductRemote) -> SeekProduct {
    override fun invoke(with: FavoritesSeekProductRemote): SeekProduct = toSeekProduct(with)
}
