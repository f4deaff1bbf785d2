package kx.data.moment

import kx.model.FileResource
import kx.model.LocationData
import kx.model.MomentProduct
import kx.model.MomentType

/**
 * 创建朋友圈内容参数
 */
data class CreateMomentPayload(
    val type: MomentType,
    val content: String,
    val images: List<FileResource>,
    val products: List<MomentProduct>,
    val autoSend: Boolean,
    val autoSendDay: Int,
    val locationResult: LocationData?
)
