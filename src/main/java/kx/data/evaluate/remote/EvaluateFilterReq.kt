/*
 * Request bodies for the review endpoints: the abstract base holds the shared filter fields, Page
 * adds a page number and Anchor adds review ids. The companion's invoke operators map a domain
 * EvaluateFilter into either body, so callers write EvaluateFilterReq(filter, pageNo, size) or
 * EvaluateFilterReq(filter, id, size). The second argument's type picks the overload: an Int gives
 * a Page and a Long gives an Anchor. Boolean flags are serialized through IntBooleanTypeAdapter.
 */
package kx.data.evaluate.remote

import com.google.gson.annotations.JsonAdapter
import java.util.Date
import kx.data.evaluate.EvaluateFilter
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * 评论列表过滤器
 */
abstract class EvaluateFilterReq private constructor(
    val barcode: String,
    val pageSize: Int,
    @JsonAdapter(IntBooleanTypeAdapter::class) val anonymous: Boolean? = null,
    val customerId: Int? = null,
    val startDate: Date? = null,
    /** Default is `null`. 只看有图的 */
    @JsonAdapter(IntBooleanTypeAdapter::class) val hasImg: Boolean? = null,
    /** Default is `null`. true/false:已回复/未回复 */
    @JsonAdapter(IntBooleanTypeAdapter::class) val status: Boolean? = null,
    /** Default is `null`. 评论等级 */
    val score: Int? = null,
){

    class Page(
        val pageNo: Int,
        barcode: String,
        pageSize: Int,
        anonymous: Boolean? = null,
        customerId: Int? = null,
        startDate: Date? = null,
        hasImg: Boolean? = null,
        status: Boolean? = null,
        score: Int? = null,
    ) : EvaluateFilterReq(barcode, pageSize, anonymous, customerId, startDate, hasImg, status, score)

    class Anchor(
        val ids: List<Long>,
        barcode: String,
        pageSize: Int,
        anonymous: Boolean? = null,
        customerId: Int? = null,
        startDate: Date? = null,
        hasImg: Boolean? = null,
        status: Boolean? = null,
        score: Int? = null,
    ) : EvaluateFilterReq(barcode, pageSize, anonymous, customerId, startDate, hasImg, status, score)

    companion object {

        operator fun invoke(filter: EvaluateFilter, pageNo: Int, pageSize: Int): Page {
            return filter.run {
                // hasImg is true only when onlyImage is set and null otherwise, so an unticked
                // image filter goes out as absent rather than false. anonymous is never set by
                // this mapping.
                Page(pageNo, product, pageSize, customerId = customerId, startDate = startTime, hasImg = onlyImage.takeIf { it }, status = replied, score = score)
            }
        }

        operator fun invoke(filter: EvaluateFilter, id: Long, pageSize: Int): Anchor {
            return filter.run {
                // Wraps the single id in a one-element list; the other fields map as in the page
                // overload.
                Anchor(listOf(id), product, pageSize, customerId = customerId, startDate = startTime, hasImg = onlyImage.takeIf { it }, status = replied, score = score)
            }
        }
    }
}
