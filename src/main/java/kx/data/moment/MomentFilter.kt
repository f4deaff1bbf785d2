/*
 * Parcelable criteria for a moment list, turned into a page request by MomentFilter.toReq.
 */
package kx.data.moment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kx.model.Area

@Parcelize
data class MomentFilter(
    val searchType: Int = 1,
    val type: Int? = null,
    val area: Area? = null,
    val isRecommend: Boolean = false,
) : Parcelable
