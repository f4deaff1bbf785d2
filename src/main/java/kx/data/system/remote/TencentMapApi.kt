/*
 * Abstracts place-name suggestion lookup so callers need only this suspend function and not the
 * map SDK.
 */
package kx.data.system.remote

import kx.model.AddressSuggestionData
import kx.model.LatLng

interface TencentMapApi {

    suspend fun suggestion(
        city: String,
        location: LatLng?,
        keyword: String,
        size: Int
    ): List<AddressSuggestionData>

}
