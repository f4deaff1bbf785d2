/*
 * Pages merchant lists from the remote API, toggles follows, and submits qualification and
 * certification data that includes images. Paged flows go through patchPagingData with two
 * MutableDataEventsFlow instances keyed by customer id, so favorite and cancelFavorite can push
 * isMyFavor changes into pages already loaded without reloading them. Submissions with images
 * upload them through FileApi first and stop with upload_image_failed if that step does not
 * succeed. Successful submissions write the new state into UserDataStore. Certification sync waits
 * for an authorized auth state before calling the API.
 */
package kx.data.merchant

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kx.common.AuthStateProvider
import kx.common.MessageException
import kx.data.MutableDataEventsFlow
import kx.data.R
import kx.data.concat
import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.follow.remote.FollowApi
import kx.data.merchant.remote.MerchantApi
import kx.data.merchant.remote.req.SearchReq
import kx.data.merchant.remote.req.UpdateQualificationReq
import kx.data.patchPagingData
import kx.data.pager
import kx.data.pagingSource
import kx.data.update
import kx.data.user.local.UserDataStore
import kx.model.CertificationInformation
import kx.model.CertificationResult
import kx.model.FileResource
import kx.model.Merchant
import kx.network.getResult
import kx.network.map
import kx.network.requireBoolean
import kx.network.requireInt
import kx.network.unpack

@Singleton
class DefaultMerchantRepository @Inject constructor(
    internal val merchantApi: MerchantApi,
    private val fileApi: FileApi,
    private val followApi: FollowApi,
    private val userDataStore: UserDataStore,
    private val authStateProvider: AuthStateProvider,
) : MerchantRepository {

    /**
     * Keyed by the wrapped merchant's customerId, so the userId passed to update in favorite and
     * cancelFavorite must match that field for a loaded item to change.
     */
    private val searchDataEventsFlow = MutableDataEventsFlow<Int, SearchMerchantItem>({
        it.item.customerId
    })
    private val merchantDataEventsFlow = MutableDataEventsFlow<Int, Merchant>({
        it.customerId
    })

    /**
     * Patched with merchantDataEventsFlow, so follow changes made elsewhere show up in these
     * loaded items.
     */
    override fun browsers(orderNo: String) = pager { page, size ->
        merchantApi.browsers(orderNo, page, size).map { it.toMerchant() }
    }.patchPagingData(merchantDataEventsFlow)

    /**
     * transformLatest cancels the running pager whenever the auth state emits, so logging in or
     * out restarts paging from the first page with the matching endpoint.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun withRecommendPager(
        keyword: String,
        pageSize: Int,
    ): Flow<PagingData<SearchMerchantItem>> = authStateProvider.authStateStream
        .transformLatest { authState ->
            if (authState.isAuthorized) {
                // Authorized users get search results first, followed by recommendations in one
                // concatenated paging source. The second SearchMerchantItem argument is false for
                // search rows and true for recommend rows.
                emitAll(
                    Pager(
                        config = PagingConfig(pageSize = pageSize),
                        pagingSourceFactory = {
                                pagingSource { page, size ->
                                    merchantApi.search(SearchReq(keyword, page, size)).map {
                                        SearchMerchantItem(it.toMerchant(), false)
                                    }
                                }.concat(
                                pagingSource { page, size ->
                                    merchantApi.recommend(page, size).map {
                                        SearchMerchantItem(it.toMerchant(), true)
                                    }
                                },
                            )
                        },
                    ).flow,
                )
            } else {
                // Unauthorized users get noAuthSearch results alone, with nothing appended after
                // them.
                emitAll(
                    pager { page, size ->
                        merchantApi.noAuthSearch(
                            SearchReq(
                                name = keyword,
                                pageNo = page,
                                pageSize = size,
                            ),
                        ).map { SearchMerchantItem(it.toMerchant(), false) }
                    },
                )
            }
        }.patchPagingData(searchDataEventsFlow)

    /**
     * Unlike browsers and withRecommendPager, this pager is not patched, so favorite changes do
     * not reach its loaded items.
     */
    override fun search(keyword: String) = pager { page, size ->
        merchantApi.search(SearchReq(name = keyword, pageNo = page, pageSize = size)).map { it.toMerchant() }
    }

    /**
     * The follow response must carry an int, otherwise it fails with "失败". On success both event
     * flows mark userId as favored, and the payload is then dropped to give a Result<Unit>.
     */
    override suspend fun favorite(userId: Int) = followApi.follow(userId)
        .requireInt("失败")
        .onSuccess {
            searchDataEventsFlow.update(userId) {
                it.copy(item = it.item.copy(isMyFavor = true))
            }
            merchantDataEventsFlow.update(userId) { it.copy(isMyFavor = true) }
        }
        .map { }

    /**
     * Mirrors favorite with the same checks, but sets isMyFavor to false in both event flows.
     */
    override suspend fun cancelFavorite(userId: Int) = followApi.cancelFollow(userId)
        .requireInt("失败")
        .onSuccess {
            searchDataEventsFlow.update(userId) {
                it.copy(item = it.item.copy(isMyFavor = false))
            }
            merchantDataEventsFlow.update(userId) { it.copy(isMyFavor = false) }
        }
        .map { }

    /**
     * A thrown exception and a failed result both collapse to an empty list, so callers cannot
     * tell an error apart from having no qualifications.
     */
    override suspend fun qualification(userId: Int?) =
        runCatching { merchantApi.qualification(userId).getResult().getOrNull() }.getOrNull() ?: emptyList()

    override suspend fun updateQualification(
        images: List<FileResource>,
    ): Pair<List<FileResource>, Result<Unit>> {
        // all is returned in every branch, so the caller can see which images were uploaded and
        // which stayed local.
        val all = uploadImage(images)
        // Any image still local means its upload failed
        if (all.any(FileResource::isLocal)) {
            return all to Result.failure(MessageException(R.string.upload_image_failed))
        }
        val result = merchantApi.updateQualification(UpdateQualificationReq(qualifiedImgList = all.map { it.postUrl }))
            .requireInt("更新失败")
            .onSuccess {
                userDataStore.update {
                    // qualificationSubmitted comes from the input list, so submitting an empty
                    // list marks it false. A null stored user stays null.
                    it?.copy(merchant = it.merchant.copy(qualificationSubmitted = images.isNotEmpty()))
                }
            }
            .map { }
        return all to result
    }

    override suspend fun certification(payload: CertificationInformation): Result<Unit> {
        // toReq receives the single-image uploadImage. A null request from it is reported as
        // upload_image_failed and nothing is sent.
        val requestBody = payload.toReq(::uploadImage)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        // After a successful submit the certification state is synced again. onSuccess keeps the
        // original result, so a failed sync does not turn this success into a failure.
        return merchantApi.certification(requestBody)
            .requireBoolean("提交失败")
            .onSuccess { syncCertificationState() }
    }

    override suspend fun updateCertification(payload: CertificationInformation): Result<Unit> {
        val requestBody = payload.toReq(::uploadImage)
            ?: return Result.failure(MessageException(R.string.upload_image_failed))
        return merchantApi.updateCertification(requestBody)
            .requireInt("提交失败")
            .onSuccess { syncCertificationState() }
            .map { }
    }

    /**
     * Suspends until the auth stream emits an authorized state, then fetches the certification id
     * and stores it on the user's merchant record. If no authorized state ever arrives, this never
     * returns.
     */
    override suspend fun syncCertificationState() = authStateProvider.authStateStream
        .filter { it.isAuthorized }
        .first()
        .let { merchantApi.certificationState() }
        .unpack()
        .onSuccess { id ->
            userDataStore.update { user ->
                user?.copy(merchant = user.merchant.copy(certification = id))
            }
        }

    /**
     * A failed sync throws inside runCatching and becomes the returned failure, so the result
     * request is made only after the state is known. That state is then handed to toResult.
     */
    override suspend fun certificationResult(): Result<CertificationResult> = syncCertificationState().runCatching {
        val certificationState = getOrThrow()
        merchantApi.certificationResult().unpack().getOrThrow()
            .toResult(certificationState)
    }

    private suspend fun uploadImage(image: FileResource) =
        fileApi.upload(userDataStore.fileRemoteKey(), image)

    private suspend fun uploadImage(images: List<FileResource>): List<FileResource> {
        // An empty list skips the network call and is returned as is, so updateQualification sees
        // no local images and goes on to submit.
        if (images.isEmpty()) return images
        return fileApi.upload(userDataStore.fileRemoteKey(), images)
    }
}
