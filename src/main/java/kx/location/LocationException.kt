package kx.location

/** Why KXLocation.location() gave no location. */
sealed class LocationException(message: String) : Exception(message) {
    data object PermissionDenied : LocationException("没有定位权限") {
        private fun readResolve(): Any = PermissionDenied
    }

    data object LocationFailed : LocationException("定位失败") {
        private fun readResolve(): Any = LocationFailed
    }
}
