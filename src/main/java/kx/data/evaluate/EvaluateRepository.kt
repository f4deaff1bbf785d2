/*
 * Defines access to product evaluates: paged results chosen by an EvaluateFilter, suspending like
 * and reply actions, a nullable lookup by barcode, and buyer and seller counts.
 */
package kx.data.evaluate

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import kx.model.ProductEvaluate

interface EvaluateRepository {
    fun evaluates(filter: EvaluateFilter): Flow<PagingData<ProductEvaluate>>
    suspend fun toggleLike(evaluate: ProductEvaluate)
    suspend fun reply(evaluate: ProductEvaluate, message: String): Result<Unit>
    suspend fun getNews(barcode: String): Pair<ProductEvaluate, Int>?
    suspend fun buyerEvaluateCount(): Int
    suspend fun sellerEvaluateCount(): Int
}
