/*
 * Declares suspend queries for channel names and product categories, including the children of one
 * parent and a two-level tree pairing each category with its children.
 */
package kx.data.product

import kotlin.Pair
import kx.model.ProductCategory

interface CategoryRepository {

    suspend fun channels(): List<String>

    suspend fun categories(): List<ProductCategory>

    suspend fun children(
        parent: ProductCategory,
    ): List<ProductCategory>

    suspend fun categoriesTree(): List<Pair<ProductCategory, List<ProductCategory>>>

    suspend fun informationCategories(): List<ProductCategory>
}
