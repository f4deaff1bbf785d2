/*
 * Integer shipment-kind codes: Freight is 1 and Logistics is 2, so they occupy separate bits,
 * while None is 0.
 */
package kx.model

@Retention(AnnotationRetention.RUNTIME)
annotation class ShipmentType {
    companion object {
        const val None = 0
        const val Freight = 1 shl 0
        const val Logistics = 1 shl 1
    }
}
