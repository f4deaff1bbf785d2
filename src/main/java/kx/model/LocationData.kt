package kx.model

/**
 * 当人所在的位置
 */
data class LocationData(
    val name: String,
    val location: LatLng,
    val areaCode: String,
    val country: String,
    val state: String,
    val province: String,
    val city: String,
    val area: String,
    val address: String,
    val street: String
)
