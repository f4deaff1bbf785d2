/*
 * Contract for permission checks, the cached last location and a fresh lookup.
 */
package kx.location

import kx.model.LocationData

interface KXLocation {
    fun hasPermission(): Boolean
    suspend fun lastLocation(): LocationData?
    suspend fun location(): Result<LocationData>
}
