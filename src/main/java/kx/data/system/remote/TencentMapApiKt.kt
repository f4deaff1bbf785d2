@file:JvmName("TencentMapApiKt")

package kx.data.system.remote

import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import kx.model.AddressSuggestionData

fun SuggestionResultObject.SuggestionData.toSuggestionResultObject(): AddressSuggestionData {
    return AddressSuggestionData(
        title = title,
        address = address,
        detail = address.removePrefix(province).removePrefix(city)
    )
}
