/*
 * Holds the editable fields of the create-seek form. It converts them to and from a
 * SeekPayloadCache, so the form can be saved into the cache and rebuilt from it.
 */
package kx.feature.seek.create

import kx.common.Amount
import kx.model.Area
import kx.model.FileResource
import kx.model.ProductCategory
import kx.model.Specifications
import kx.model.cache.SeekPayloadCache

data class CreateSeekUiState(
    val name: String = "",
    val images: List<FileResource> = emptyList(),
    val categories: List<ProductCategory> = emptyList(),
    val specifications: Specifications? = null,
    val price: Amount? = null,
    val quantity: Int? = 100,
    val areas: List<Area> = emptyList(),
    val syncMoment: Boolean = false,
    val requireReloadAll: Boolean = true,
) {
    companion object {
        /**
         * Building from the cache turns a null name into an empty string and a null syncMoment
         * into false. It always sets requireReloadAll to true.
         */
        operator fun invoke(cache: SeekPayloadCache) = CreateSeekUiState(
            name = cache.name ?: "",
            images = cache.images,
            categories = cache.categories,
            specifications = cache.specifications,
            price = cache.price,
            quantity = cache.quantity,
            areas = cache.areas,
            syncMoment = cache.syncMoment ?: false,
            requireReloadAll = true,
        )
    }

    /**
     * requireReloadAll is not written to the cache, so a round trip through toCache and invoke
     * resets it to true.
     */
    fun toCache() = SeekPayloadCache(
        name, images, categories, specifications, price, quantity, areas, syncMoment
    )
}
