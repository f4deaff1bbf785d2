/*
 * Converts remote API models and user-entered payloads into domain models, local entities and
 * request bodies. Addresses and bank cards go from payload to request or local form, while remote
 * users and footprints become domain objects. Each function reads only its receiver and arguments,
 * except the bank card request mapping, which first calls the supplied uploader. Missing optional
 * fields get defaults, but some required ones are forced non-null and throw if absent.
 */
package kx.data.user

import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kx.data.bank.local.BankCardLocal
import kx.data.bank.remote.req.BankCardReq
import kx.data.user.local.UserAddressLocal
import kx.data.user.remote.FootPrintRemote
import kx.data.user.remote.UserAddressRemote
import kx.data.user.remote.UserInformationRemote
import kx.data.user.remote.UserProfileCheckResult
import kx.data.user.remote.UserRemote
import kx.data.user.remote.req.UserAddressContentReq
import kx.model.FileResource
import kx.model.FootPrint
import kx.model.FootPrintType
import kx.model.ProductCategory
import kx.model.User
import kx.model.UserMerchant
import kx.model.UserProfileState

fun UserAddressRemote.toLocal(): UserAddressLocal {
    return UserAddressLocal(
        id = id,
        address = address,
        areaCode = areaCode,
        areaName = areaName,
        isDefault = isDefault,
        isMerchant = isMerchant,
        name = name,
        phone = phone,
    )
}

/**
 * Only the last entry of area supplies the area code and name, so area must not be empty, or
 * last() throws NoSuchElementException.
 */
fun UserAddressPayload.toReq(id: Int?): UserAddressContentReq {
    return UserAddressContentReq(
        id = id,
        address = address,
        areaCode = area.last().code.toString(),
        areaName = area.last().name,
        isMerchant = isMerchant,
        name = name,
        phone = phone,
        isDefault = isDefault
    )
}

/**
 * A null merchantId becomes 0, and the follow flags and remark are fixed because this model does
 * not carry them. Category ids and names are paired with zip, which stops at the shorter list: 3
 * ids and 2 names yield 2 categories.
 */
fun UserRemote.toUser(): User {
    val channels = channels ?: emptyList()
    return User(
        id = id,
        avatar = avatar,
        phone = phone,
        nickname = nickname,
        introduction = introduction ?: "",
        createTime = createdTime,
        homeBackgroundImage = backgroundImg?.takeIf { it.isNotEmpty() },
        merchant = UserMerchant(
            id = merchantId ?: 0,
            business = (categoryIds ?: emptyList())
                .zip(categoryNames ?: emptyList())
                .map { (id, name) -> ProductCategory(id.toInt(), "", name) },
            channels = channels,
            certification = verified,
            qualificationSubmitted = qualificationSubmitted ?: false
        ),
        isFollow = false,
        isFollowMe = false,
        remark = null,
    )
}

/**
 * Creation time is rebuilt from an age in days relative to now, so days = 2 gives the current time
 * minus 172,800,000 ms. Phone is left empty. isFollowMe is true when bothLike is 1, or when
 * bothLike is 0 and isFav is false; bothLike 0 with isFav true gives false.
 */
fun UserInformationRemote.toUser(): User {
    val channels = channels ?: emptyList()
    return User(
        id = id,
        avatar = avatar,
        phone = "",
        nickname = nickname,
        introduction = introduction ?: "",
        createTime = Date(System.currentTimeMillis() - days.toDuration(DurationUnit.DAYS).inWholeMilliseconds),
        homeBackgroundImage = backgroundImg?.takeIf { it.isNotEmpty() },
        isFollow = isFav,
        merchant = UserMerchant(
            id = merchantId,
            business = (categoryIds ?: emptyList())
                .zip(categoryNames ?: emptyList())
                .map { (id, name) -> ProductCategory(id.toInt(), "", name) },
            channels = channels,
            certification = certification,
            qualificationSubmitted = qualificationSubmitted ?: false
        ),
        isFollowMe = bothLike == 1 || (bothLike == 0 && !isFav),
        remark = friendNote,
    )
}

/**
 * The type argument picks the FootPrint subtype, and any other value throws IllegalStateException
 * through error. For every subtype, status 0 means shelve is true.
 */
fun FootPrintRemote.toFootPrint(type: Int): FootPrint {
    return when (type) {
        // Product needs a non-null regularPrice, or the !! throws NullPointerException.
        FootPrintType.Product -> FootPrint.Product(
            id = id,
            barcode = barcode ?: "",
            images = imgStamp,
            name = name,
            isFav = isFav,
            merchantId = merchantId,
            createdTime = createdTime,
            shelve = status == 0,
            price = regularPrice!!
        )

        // Seek and Invest need a non-null productId, or the !! throws.
        FootPrintType.Seek -> FootPrint.Seek(
            id = id,
            productId = productId!!,
            images = imgStamp,
            name = name,
            isFav = isFav,
            merchantId = merchantId,
            createdTime = createdTime,
            shelve = status == 0,
            price = regularPrice
        )

        FootPrintType.Invest -> FootPrint.Invest(
            id = id,
            productId = productId!!,
            images = imgStamp,
            name = name,
            isFav = isFav,
            merchantId = merchantId,
            createdTime = createdTime,
            shelve = status == 0,
            price = if (minPrice != null && maxPrice != null) {
                // A price range is built only when both bounds are present, so a single missing
                // bound gives a null price.
                minPrice!! to maxPrice!!
            } else {
                null
            }
        )

        else -> error("")
    }
}

/**
 * The image is uploaded before the request is built. If the upload returns no remoteUrl, the
 * function returns null and builds no request. The merchant id is taken from the given user, and
 * status always starts at 0.
 */
suspend fun BankCardPayload.toReq(
    id: Int? = null,
    user: User,
    imageUploader: suspend (FileResource) -> FileResource
): BankCardReq? {
    // Abort when the image could not be uploaded
    imageUploader(image).remoteUrl ?: return null
    return BankCardReq(
        id = id,
        bankCardType = bankCardType,
        bankCode = bank.code,
        bankName = bank.name,
        branchBankName = branchBankName,
        merchantId = user.merchant.id,
        cardNo = number,
        province = province.name,
        name = username,
        status = 0,
    )
}

/**
 * Builds the local card record with the given id and calls no uploader.
 */
fun BankCardPayload.toLocal(id: Int): BankCardLocal {
    return BankCardLocal(
        id = id,
        bankCardType = bankCardType,
        bankCode = bank.code,
        bankName = bank.name,
        branchBankName = branchBankName,
        cardNo = number,
        name = username,
        province = province.name
    )
}

// region user profile state
fun UserProfileCheckResult.toUserProfileState(): UserProfileState {
    // The arguments are positional, so their order must match the UserProfileState constructor's
    // parameter order.
    return UserProfileState(hasDob, hasRole, hasChannel, hasCategory, hasQualifiedImg, isNewCustomer)
}
// endregion
