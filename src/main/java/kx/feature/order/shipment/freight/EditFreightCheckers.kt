/*
 * Holds one validation function per required freight field: each takes the current UiState and
 * builds a TextContent prompt through letOnTrue when its field is empty (phone, car number,
 * transfer photos) or null (the two license images).
 */
package kx.feature.order.shipment.freight

import kx.common.TextContent
import kx.common.letOnTrue

internal object EditFreightCheckers {

    val driverPhone: (UiState) -> TextContent? = { state ->
        (state.driverPhone.isEmpty()).letOnTrue {
            TextContent("请输入司机手机号")
        }
    }

    val carNumber: (UiState) -> TextContent? = { state ->
        (state.carNumber.isEmpty()).letOnTrue {
            TextContent("请输入货车车牌")
        }
    }

    val driverLicense: (UiState) -> TextContent? = { state ->
        (state.driverLicense == null).letOnTrue {
            TextContent("请上传驾照")
        }
    }

    val drivingLicense: (UiState) -> TextContent? = { state ->
        (state.drivingLicense == null).letOnTrue {
            TextContent("请上传行驶证")
        }
    }

    val transfer: (UiState) -> TextContent? = { state ->
        (state.transfer.isEmpty()).letOnTrue {
            TextContent("请上传货车转货时照片")
        }
    }
}
