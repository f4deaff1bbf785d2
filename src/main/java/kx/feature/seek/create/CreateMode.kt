/*
 * Tells creating a new seek apart from editing one, either from a held product or by id alone.
 */
package kx.feature.seek.create

import kx.model.SeekProduct

sealed interface CreateMode {
    data object New : CreateMode

    sealed class Edit(val id: Int) : CreateMode {
        data class Local(val product: SeekProduct) : Edit(product.id)
        class Remote(id: Int) : Edit(id)
    }

}
