package kx.location

/**
 * Why no location could be had: the location service failed, or the location permission was
 * refused.
 */
sealed class LocationException(message: String) : Exception(message) {
    data object LocationFailed : LocationException("定位失败")
    data object PermissionDenied : LocationException("没有定位权限")
}
