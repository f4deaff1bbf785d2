/*
 * Holds freight form values, with blank text, null files and no transfer files by default.
 */
package kx.feature.order.shipment.freight

import kx.model.FileResource

data class UiState(
  val driverPhone: String = "",
  val carNumber: String = "",
  val driverLicense: FileResource? = null,
  val drivingLicense: FileResource? = null,
  val transfer: List<FileResource> = emptyList()
)
