/*
 * Converts moments between server, local schedule-storage and domain shapes, and builds request
 * bodies from a draft payload and from a list filter. Server moments map either to the domain
 * Moment or to ScheduleMomentLocal, which also keeps autoSend and an isFinished flag. Product
 * lists pass through the JsonMapper.
 */
package kx.data.moment.interal

import java.util.Date
import kx.common.JsonMapper
import kx.data.moment.CreateMomentPayload
import kx.data.moment.MomentFilter
import kx.data.moment.local.ScheduleMomentLocal
import kx.data.moment.remote.MomentProductRemote
import kx.data.moment.remote.MomentRemote
import kx.data.moment.remote.req.CreateMomentReq
import kx.data.moment.remote.req.MomentFilterReq
import kx.model.FileResource
import kx.model.MerchantCertificationState
import kx.model.Moment
import kx.model.MomentType

/**
 * Null comment count, text, avatar, name and image lists default to 0 or empty, and null times
 * defaults to 0. isVip is true only when verified equals MerchantCertificationState.Success.
 */
fun MomentRemote.toMoment(jsonMapper: JsonMapper) = Moment(
    id = id,
    address = address,
    commentCount = commentCount ?: 0,
    content = content.orEmpty(),
    viewCount = viewCount,
    createTime = createTime,
    customerAvatar = customerAvatar.orEmpty(),
    customerId = customerId,
    username = customerName.orEmpty(),
    images = images.orEmpty().toMutableList(),
    isFav = isFav,
    isLiked = isLiked,
    likeCount = likeCount,
    merchantId = merchantId,
    merchantName = merchantName,
    products = this.productBos?.map { it.toMomentProduct(jsonMapper) }.orEmpty(),
    publishType = publishType,
    type = MomentType(type),
    times = times ?: 0,
    isVip = this.verified == MerchantCertificationState.Success
)

/**
 * Uses the same defaults as toMoment but has no isVip; it keeps autoSend and stores the caller's
 * isFinished.
 */
fun MomentRemote.toLocal(jsonMapper: JsonMapper, isFinished: Boolean) = ScheduleMomentLocal(
    id = id,
    address = address,
    commentCount = commentCount ?: 0,
    content = content.orEmpty(),
    viewCount = viewCount,
    createTime = createTime,
    customerAvatar = customerAvatar.orEmpty(),
    customerId = customerId,
    username = customerName.orEmpty(),
    images = images.orEmpty(),
    isFav = isFav,
    isLiked = isLiked,
    likeCount = likeCount,
    merchantId = merchantId,
    merchantName = merchantName,
    products = this.productBos?.map { it.toMomentProduct(jsonMapper) }.orEmpty(),
    publishType = publishType,
    type = MomentType(type),
    times = times ?: 0,
    autoSend = autoSend,
    isFinished = isFinished
)

/**
 * Local rows hold no verification state, so isVip is always false, and images is copied into a new
 * mutable list.
 */
fun ScheduleMomentLocal.toMoment(): Moment {
    return Moment(
        id = id,
        address = address,
        commentCount = commentCount,
        content = content,
        viewCount = viewCount,
        createTime = createTime,
        customerAvatar = customerAvatar,
        customerId = customerId,
        username = username,
        images = images.toMutableList(),
        isFav = isFav,
        isLiked = isLiked,
        likeCount = likeCount,
        merchantId = merchantId,
        merchantName = merchantName,
        products = products,
        publishType = publishType,
        type = type,
        times = times,
        isVip = false
    )
}

/**
 * Uploads the images first and returns null if any result is still local, so a null return means
 * an incomplete upload and not an empty request.
 */
suspend fun CreateMomentPayload.toReq(
    id: Int?,
    jsonMapper: JsonMapper,
    fileUploader: suspend (List<FileResource>) -> List<FileResource>
): CreateMomentReq? {
    val uploadedFiles = fileUploader(images)
    // Not every file was uploaded yet
    if (uploadedFiles.any { it.isLocal }) return null
    // With no location, address and areaCode become empty, coordinates become 0.0 and
    // isShowLocation is 0. Otherwise address is province and city joined by a middle dot. A null
    // id is sent as 0, and publishStatus is 1 for autoSend and 2 otherwise.
    val location = locationResult
    return CreateMomentReq(
        address = location?.run { "${province}·${city}" } ?: "",
        areaCode = location?.areaCode ?: "",
        content = content,
        duration = autoSendDay,
        id = id ?: 0,
        imgsDesc = "",
        imgList = uploadedFiles.map { it.postUrl },
        isShowLocation = if (location != null) 1 else 0,
        products = this.products.map { MomentProductRemote(it, jsonMapper) },
        publishStatus = if (autoSend) 1 else 2,
        type = this.type.value,
        longitude = location?.location?.longitude ?: 0.0,
        latitude = location?.location?.latitude ?: 0.0
    )
}

/**
 * Builds a draft schedule row: counters are zero, author fields are empty, createTime is now,
 * times comes from autoSendDay, and isFinished starts false.
 */
fun CreateMomentPayload.toLocal(id: Int, images: List<String>) = ScheduleMomentLocal(
    id = id,
    address = null,
    commentCount = 0,
    content = content,
    viewCount = 0,
    createTime = Date(System.currentTimeMillis()),
    customerAvatar = "",
    customerId = 0,
    username = "",
    images = images,
    isFav = false,
    isLiked = false,
    likeCount = 0,
    merchantId = null,
    merchantName = null,
    products = this.products,
    publishType = 0,
    times = this.autoSendDay,
    type = this.type,
    autoSend = this.autoSend,
    isFinished = false
)

/**
 * areaCode is the area code as a string, or null when no area is set; index and size pass through
 * as pageNo and pageSize.
 */
fun MomentFilter.toReq(index: Int, size: Int) = MomentFilterReq(
    areaCode = this.area?.code?.toString(),
    pageNo = index,
    pageSize = size,
    searchType = this.searchType,
    type = this.type,
)
