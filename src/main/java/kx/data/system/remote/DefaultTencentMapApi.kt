/*
 * Implements TencentMapApi by turning the Tencent search SDK's callback query into a suspend call.
 * One TencentSearch, built from the application context, is shared by every request. Each call
 * builds its parameters, starts the query and suspends until the listener either resumes with
 * mapped results or cancels.
 */
package kx.data.system.remote

import android.content.Context
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.tools.net.http.HttpResponseListener
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kx.model.AddressSuggestionData
import kx.model.LatLng

@Singleton
class DefaultTencentMapApi @Inject constructor(
    @ApplicationContext context: Context
) : TencentMapApi {

    private val tencentSearch = TencentSearch(context)

    override suspend fun suggestion(
        city: String,
        location: LatLng?,
        keyword: String,
        size: Int
    ) = suspendCancellableCoroutine<List<AddressSuggestionData>> {
        // Only page 1 is requested, so size caps how many suggestions return. A null location is
        // passed through as null.
        val param = SuggestionParam(keyword, city)
            .pageIndex(1)
            .pageSize(size)
            .location(
                location?.let { com.tencent.tencentmap.mapsdk.maps.model.LatLng(it.latitude, it.longitude) }
            ).policy(SuggestionParam.Policy.O2O)

        tencentSearch.suggestion(param, object : HttpResponseListener<SuggestionResultObject?> {
            override fun onSuccess(statusCode: Int, result: SuggestionResultObject?) {
                val data = result?.data
                // A null result or null data resumes with an empty list instead of failing.
                it.resume(data?.map { d -> d.toSuggestionResultObject() } ?: emptyList())
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                // The status code and message are dropped. Only the throwable, possibly null,
                // reaches the waiting coroutine as the cancel cause.
                it.cancel(throwable)
            }
        })
    }
}
