/*
 * Reads a hierarchy of Area records, where each record points to its parent code and type 0 marks
 * the top level. It also fetches address suggestions for a location.
 */
package kx.data.system

import kx.model.AddressSuggestionData
import kx.model.Area
import kx.model.LatLng

interface AreaRepository {

    suspend fun complements()

    suspend fun provinces(): List<Area>

    suspend fun cities(key: String?): List<Area>

    suspend fun children(area: Area): List<Area>

    suspend fun getItem(code: Int): Area?

    suspend fun getParents(code: Int): List<Area>

    /**
     * Climbs parent links until it reaches a type-0 area, a missing parent or three lookups. For
     * example, a district gives district, then city, then province. If the chain ends before type
     * 0, the last area reached is returned, or null if a lookup fails.
     */
    suspend fun getProvince(code: Int): Area? {
        if (code <= 0) return null
        var limit = 3
        var parent: Int
        // the first lookup also counts against the limit
        limit--
        var item = getItem(code)
        while (true) {
            parent = item?.parent ?: 0

            if (item != null && item.type == 0) {
                break
            }

            if (parent <= 0) {
                break
            }

            if (limit <= 0) {
                break
            } else {
                limit--
            }

            item = getItem(parent)
        }
        return item
    }

    suspend fun suggestion(
        city: String,
        location: LatLng,
        keyword: String,
        size: Int
    ): List<AddressSuggestionData>
}
