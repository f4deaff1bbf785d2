/*
 * Flips a product's favorite state on the server: a current value of true cancels the favorite for
 * the id, false adds it.
 */
package kx.data.seek

class ToggleFavoriteAction(
    private val repository: DefaultSeekRepository,
    private val current: Boolean,
    private val id: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (current) {
            repository.seekProductApi.cancelFavorite(id)
        } else {
            repository.seekProductApi.addFavorite(id)
        }
    }
}
