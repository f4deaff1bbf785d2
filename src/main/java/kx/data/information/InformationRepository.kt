/*
 * Contract for the information data layer: paged lists of items filtered by optional category and
 * keyword, content and detail lookups, and paged comments. Posting, liking and unliking comments
 * are one-shot suspend calls reporting success or failure through Result.
 */
package kx.data.information

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.Information
import kx.model.InformationComment
import kx.model.InformationContent
import kx.model.InformationSimple
import kx.model.ProductCategory

interface InformationRepository {
    fun pager(category: ProductCategory?, keyword: String?): Flow<PagingData<InformationSimple>>

    suspend fun content(id: Int): Result<InformationContent>

    fun detailStream(id: Int): Flow<Information>

    fun comments(id: Int): Flow<PagingData<InformationComment>>

    suspend fun comment(id: Int, to: InformationComment?, text: String?): Result<Unit>

    suspend fun cancelLike(comment: InformationComment): Result<Unit>

    suspend fun like(comment: InformationComment): Result<Unit>
}
