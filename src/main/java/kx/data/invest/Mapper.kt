/*
 * Converts investment products between their remote, local, cached and domain shapes using
 * extension functions. Area codes and names travel as parallel lists that are zipped into Area
 * objects, and a true deliveryPlace means the product has no price range.
 */
package kx.data.invest

import kx.common.Amount
import kx.data.invest.local.InvestProductLocal
import kx.data.invest.remote.FavoritesInvestProductRemote
import kx.data.invest.remote.InvestProductRemote
import kx.model.Area
import kx.model.InvestProduct
import kx.model.ProductCategory
import kx.model.SelectedArea
import kx.model.User
import kx.model.cache.InvestPayloadCache
import kx.model.nationwide

/**
 * Uses investId if present, else id; uses introduction, else description; uses avatar, else logo.
 * Missing lists become empty, and isFav is true only when the remote value is 1.
 */
fun InvestProductRemote.toLocal() = InvestProductLocal(
    id = investId ?: id,
    areaCodes = areaCodes ?: emptyList(),
    areaNames = areaNames ?: emptyList(),
    customerId = customerId,
    category = cateCode?.let { ProductCategory(0, it, cateName.orEmpty()) },
    name = name,
    introduction = introduction ?: description,
    minPrice = minPrice,
    maxPrice = maxPrice,
    images = imgStamp ?: emptyList(),
    avatar = avatar ?: logo.orEmpty(),
    username = this.name,
    deliveryPlace = deliveryPlace,
    specifications = productSpecific.orEmpty(),
    needSecurityDeposit = needSecurityDeposit,
    isFav = isFav == 1,
    status = status,
    createdDate = createdDate
)

/**
 * The zip stops at the shorter list, so codes ["110","x"] with names ["A"] give one Area with code
 * 110. A code that is not numeric becomes 0, and a missing price bound becomes Amount.ZERO.
 */
fun InvestProductLocal.toInvestProduct() = InvestProduct(
    id,
    areaCodes.zip(areaNames)
        .map { (code, name) -> Area(code.toIntOrNull() ?: 0, name, 0, 0, "") },
    name,
    category,
    introduction,
    customerId,
    if (deliveryPlace) null else (minPrice ?: Amount.ZERO) to (maxPrice ?: Amount.ZERO),
    images,
    avatar,
    this.name,
    deliveryPlace,
    specifications,
    needSecurityDeposit,
    isFav,
    status,
    createdDate
)

/**
 * Keeps the area list only for SelectedArea.Areas and stores Nationwide as its own flag.
 */
fun InvestProductPayload.toCache() = InvestPayloadCache(
    name,
    images,
    categories,
    (area as? SelectedArea.Areas)?.areas,
    area == SelectedArea.Nationwide,
    isCustomPrice,
    customPrice?.start,
    customPrice?.endInclusive,
    introduction,
    syncMoment
)

/**
 * A null areaCodes gives no areas, and a null areaNames is treated as empty, which also gives
 * none.
 */
fun InvestProductRemote.toInvestProduct() = InvestProduct(
    investId ?: id,
    areaCodes?.zip(areaNames.orEmpty())?.map { (code, name) ->
        Area(code.toIntOrNull() ?: 0, name, 0, 0, "")
    } ?: emptyList(),
    name,
    cateCode?.let { ProductCategory(0, it, cateName.orEmpty()) },
    introduction ?: description,
    customerId,
    if (deliveryPlace) null else (minPrice
        ?: Amount.ZERO) to (maxPrice ?: Amount.ZERO),
    imgStamp.orEmpty(),
    avatar ?: logo.orEmpty(),
    name,
    deliveryPlace,
    productSpecific.orEmpty(),
    needSecurityDeposit,
    isFav == 1,
    status,
    createdDate
)

/**
 * Unlike the other remote mapper, this one needs investId, and a null value throws
 * NullPointerException.
 */
fun FavoritesInvestProductRemote.toInvestProduct() = InvestProduct(
    investId!!,
    areaCodes?.zip(areaNames.orEmpty())?.map { (code, name) ->
        Area(code.toIntOrNull() ?: 0, name, 0, 0, "")
    } ?: emptyList(),
    name,
    cateCode?.let { ProductCategory(0, it, cateName.orEmpty()) },
    introduction ?: description,
    customerId,
    if (deliveryPlace) null else (minPrice
        ?: Amount.ZERO) to (maxPrice ?: Amount.ZERO),
    imgStamp.orEmpty(),
    avatar ?: logo.orEmpty(),
    name,
    deliveryPlace,
    productSpecific.orEmpty(),
    needSecurityDeposit,
    isFav == 1,
    status,
    createdDate
)

fun InvestProductPayload.toLocal(id: Int, user: User): InvestProductLocal {
    val codes = mutableListOf<String>()
    val names = mutableListOf<String>()
    (area as? SelectedArea.Areas)?.let {
        it.areas.forEach { area ->
            codes.add(area.code.toString())
            names.add(area.name)
        }
    } ?: (area as? SelectedArea.Nationwide)?.let {
        codes.add(nationwide.code.toString())
        names.add(nationwide.name)
    }

    // Keeps only the last category and sets deliveryPlace to the negation of isCustomPrice, so a
    // payload without a custom price later maps to a null price range.
    return InvestProductLocal(
        id,
        codes,
        names,
        user.id,
        categories.lastOrNull(),
        name,
        introduction,
        customPrice?.start,
        customPrice?.endInclusive,
        images.map { it.postUrl },
        user.avatar,
        user.nickname,
        !isCustomPrice,
        "",
        false,
        false,
        0,
        null
    )
}
