/*
 * Holds a geographic point, with longitude declared before latitude.
 */
package kx.model

data class LatLng constructor(
        val longitude: Double,
        val latitude: Double
)
