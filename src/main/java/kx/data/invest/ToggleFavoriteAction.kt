/*
 * Toggles a favorite: if current is true it is cancelled, and if false it is added.
 */
package kx.data.invest

internal suspend fun applyFavorite(repository: InvestRepositoryImpl, id: Int, current: Boolean) {
    if (current) {
        repository.api.cancelFavorite(id)
    } else {
        repository.api.addFavorite(id)
    }
}
