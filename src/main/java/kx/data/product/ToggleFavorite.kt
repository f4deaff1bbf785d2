/*
 * Sends either a favorite-add or a favorite-cancel request for a barcode, chosen by its current
 * state.
 */
package kx.data.product

import kx.data.product.remote.req.FavoriteReq
import kx.network.requireBoolean
import kx.network.requireInt

internal suspend fun ProductRepositoryImpl.toggleFavoriteRequest(
    currentIsFav: Boolean,
    barcode: String,
) {
    // When the item is not yet favorited, it is added. The two endpoints are checked with
    // different result types.
    if (!currentIsFav) {
        productApi.addFavorite(FavoriteReq(barcode)).requireInt("添加失败")
    } else {
        productApi.cancelFavorite(FavoriteReq(barcode)).requireBoolean("取消失败")
    }
}
