/*
 * Serves channel names and product categories from a category API through a memory cache keyed by
 * name. Categories, children and the tree all derive from one filtered tree fetch, and a null
 * result falls back to an empty list.
 */
package kx.data.product

import javax.inject.Inject
import javax.inject.Singleton
import kx.data.MemoryCache
import kx.data.product.remote.CategoryApi
import kx.data.product.remote.ProductCategoryRemote
import kx.data.system.remote.DictRemote
import kx.model.ProductCategory
import kx.network.unpack

@Singleton
class CategoryRepositoryImpl @Inject constructor(
    private val categoryApi: CategoryApi
) : CategoryRepository {

    private val cache = MemoryCache()

    override suspend fun channels() = cache("channels") {
        categoryApi.getChannels().unpack().getOrNull()?.map(DictRemote::dictName)
    } ?: emptyList()

    override suspend fun categories() = getAllRemoteData().map { it.toSimple() }

    /**
     * Only top-level entries are searched, so a parent that is a child or was filtered out yields
     * an empty list.
     */
    override suspend fun children(parent: ProductCategory) = getAllRemoteData()
        .find { it.id == parent.id }
        ?.children
        ?.map { it.toSimple() }
        ?: emptyList()

    /**
     * A category whose children have types 1 and 2, both with status 1, pairs with the type 1
     * child only.
     */
    override suspend fun categoriesTree() = getAllRemoteData()
        .map { it.toSimple() to it.children.map(ProductCategoryRemote::toSimple) }

    override suspend fun informationCategories() = cache("information") {
        categoryApi.getCategories(5)
            .unpack()
            .getOrNull()
            ?.filter { it.status == 1 }
            ?.map(ProductCategoryRemote::toSimple)
            ?.takeIf { it.isNotEmpty() }
    } ?: emptyList()

    // Cached category tree, keeping only valid top-level categories and valid children
    private suspend fun getAllRemoteData() = cache("all") {
        categoryApi.getTree()
            .unpack()
            .getOrNull()
            ?.filter(::isValid)
            ?.map { it.copy(children = it.children.filter(::isValid)) }
            ?.takeIf { it.isNotEmpty() }
    } ?: emptyList()

    /**
     * Both type and status must equal 1; a rejected top-level category also drops all its
     * children.
     */
    private fun isValid(data: ProductCategoryRemote) = data.type == 1 && data.status == 1
}
