package kx.location

import com.tencent.map.geolocation.TencentLocation
import kx.model.LatLng
import kx.model.LocationData

/**
 * Every null text field from the Tencent location becomes an empty string, so these fields are
 * never null.
 */
fun LocationData(data: TencentLocation) = LocationData(
    name = data.name ?: "",
    latLng = LatLng(data.longitude, data.latitude),
    cityCode = data.cityCode ?: "",
    nation = data.nation ?: "",
    province = data.province ?: "",
    provinceCode = data.province ?: "",
    city = data.city ?: "",
    district = data.district ?: "",
    address = data.address ?: "",
    streetNo = data.streetNo ?: "",
)
