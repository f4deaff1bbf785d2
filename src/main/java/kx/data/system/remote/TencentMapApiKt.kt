/*
 * Maps one Tencent suggestion item to the app's AddressSuggestionData.
 */
@file:JvmName("TencentMapApiKt")

package kx.data.system.remote

import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import kx.model.AddressSuggestionData

fun SuggestionResultObject.SuggestionData.toSuggestionResultObject(): AddressSuggestionData {
    // The street value drops a leading province, then a leading city. Each removal does nothing
    // when that prefix is absent.
    return AddressSuggestionData(
        name = title,
        address = address,
        street = address.removePrefix(province).removePrefix(city)
    )
}
