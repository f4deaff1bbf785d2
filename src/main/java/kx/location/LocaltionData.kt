/*
 * Maps a Tencent location fix into LocationData, replacing each null text field with an empty
 * string; the province fills both province and state.
 */
package kx.location

import com.tencent.map.geolocation.TencentLocation
import kx.model.LatLng
import kx.model.LocationData

fun LocationData(data: TencentLocation) = LocationData(
    name = data.name ?: "",
    location = LatLng(data.longitude, data.latitude),
    areaCode = data.cityCode ?: "",
    country = data.nation ?: "",
    province = data.province ?: "",
    state = data.province ?: "",
    city = data.city ?: "",
    area = data.district ?: "",
    address = data.address ?: "",
    street = data.streetNo ?: "",
)
