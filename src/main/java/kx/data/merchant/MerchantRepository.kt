/*
 * Declares the merchant data contract: certification state sync, submitting and updating
 * certification, qualification images, paged recommend, browse and search listings, and
 * favoriting. Certification and favorite calls report failure through Result, while the paged
 * listings are exposed as flows of PagingData.
 */
package kx.data.merchant

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.CertificationInformation
import kx.model.CertificationResult
import kx.model.FileResource
import kx.model.Merchant

interface MerchantRepository {
    suspend fun syncCertificationState(): Result<Int>
    suspend fun certificationResult(): Result<CertificationResult>

    suspend fun certification(payload: CertificationInformation): Result<Unit>
    suspend fun updateCertification(payload: CertificationInformation): Result<Unit>

    suspend fun qualification(userId: Int?): List<String>
    suspend fun updateQualification(images: List<FileResource>): Pair<List<FileResource>, Result<Unit>>


    /**
     * pageSize defaults to 20 items per page.
     */
    fun withRecommendPager(
        keyword: String,
        pageSize: Int = 20,
    ): Flow<PagingData<SearchMerchantItem>>


    fun browsers(
        orderNo: String,
    ): Flow<PagingData<Merchant>>

    fun search(
        keyword: String,
    ): Flow<PagingData<Merchant>>

    suspend fun favorite(userId: Int): Result<Unit>
    suspend fun cancelFavorite(userId: Int): Result<Unit>
}
