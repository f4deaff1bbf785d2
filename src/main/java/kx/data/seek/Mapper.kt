/*
 * Converts seek product records between the remote, local and domain shapes, and turns a
 * SeekProductPayload into a SeekPayloadCache. A remote record can reach SeekProduct in two ways:
 * through toLocal and then SeekProductLocal.toSeekProduct, or straight through
 * SeekProductRemote.toSeekProduct. Both paths apply the same rules. The seekId is preferred over
 * id, the avatar falls back from customer avatar to logo to an empty string, and price is null
 * whenever deliveryPlace is true. Favorites records have their own mapping with the same rules.
 */
package kx.data.seek

import kx.common.Amount
import kx.data.seek.local.SeekProductLocal
import kx.data.seek.remote.FavoritesSeekProductRemote
import kx.data.seek.remote.SeekProductRemote
import kx.model.Area
import kx.model.ProductCategory
import kx.model.SeekProduct
import kx.model.Specifications
import kx.model.cache.SeekPayloadCache

/**
 * The integer isFav flag becomes true only when it equals 1. A category is built, with id 0, only
 * when both cateCode and cateName are present. With deliveryPlace false and price null, the stored
 * price is Amount.ZERO.
 */
fun SeekProductRemote.toLocal(): SeekProductLocal {
    return SeekProductLocal(
        id = seekId ?: id,
        areaNames = areaNames,
        areaCodes = areaCodes,
        commentQuantity = commentQuantity,
        userId = customerId,
        merchantId = merchantId,
        avatar = customerAvatar ?: logo ?: "",
        username = customerName ?: "",
        deliveryPlace = deliveryPlace,
        images = imgStamp,
        introduction = description,
        name = name,
        price = if (deliveryPlace) null else price ?: Amount.ZERO,
        productSpecific = productSpecific,
        quantity = quantity,
        viewQuantity = viewQuantity,
        isFav = isFav == 1,
        status = status,
        category = if (cateCode != null && cateName != null)
            ProductCategory(0, cateCode, cateName) else null,
        createdDate = createdDate,
    )
}

/**
 * Area codes and names are kept as parallel lists here and are paired only on the way out.
 */
fun SeekProductLocal.toSeekProduct(): SeekProduct {
    return SeekProduct(
        id = id,
        areas = this.areaCodes?.zip(
            this.areaNames.orEmpty()
        )?.map {
            // zip stops at the shorter list. For example, codes ["110","x","7"] and names
            // ["A","B"] give Area(110,"A") and Area(0,"B"), and "7" is dropped. A non-numeric code
            // becomes 0. Null names give no areas at all.
            Area(it.first.toIntOrNull() ?: 0, it.second, 0, 0, "")
        } ?: emptyList(),
        commentQuantity = commentQuantity,
        customerId = userId,
        merchantId = merchantId,
        avatar = avatar,
        username = username,
        deliveryPlace = deliveryPlace,
        images = images,
        introduction = introduction,
        name = name,
        price = if (deliveryPlace) null else price ?: Amount.ZERO,
        specifications = productSpecific,
        quantity = quantity,
        viewQuantity = viewQuantity,
        isFav = isFav,
        category = category,
        status = status,
        createdDate = createdDate
    )
}

/**
 * Does the work of toLocal followed by SeekProductLocal.toSeekProduct in one step, without the
 * local record.
 */
fun SeekProductRemote.toSeekProduct(): SeekProduct {
    return SeekProduct(
        id = seekId ?: id,
        areas = this.areaCodes?.zip(
            this.areaNames.orEmpty()
        )?.map {
            Area(it.first.toIntOrNull() ?: 0, it.second, 0, 0, "")
        } ?: emptyList(),
        commentQuantity = commentQuantity,
        customerId = customerId,
        merchantId = merchantId,
        avatar = customerAvatar ?: logo ?: "",
        username = customerName ?: "",
        deliveryPlace = deliveryPlace,
        images = imgStamp,
        introduction = description,
        name = name,
        price = if (deliveryPlace) null else price ?: Amount.ZERO,
        specifications = productSpecific,
        quantity = quantity,
        viewQuantity = viewQuantity,
        isFav = isFav == 1,
        category = if (cateCode != null && cateName != null)
            ProductCategory(0, cateCode, cateName) else null,
        status = status,
        createdDate = createdDate,
    )
}

/**
 * Requires seekId to be non-null, because !! throws NullPointerException otherwise. Unlike the
 * other mappers, it turns null images into an empty list.
 */
fun FavoritesSeekProductRemote.toSeekProduct(): SeekProduct {
    return SeekProduct(
        id = seekId!!,
        areas = this.areaCodes?.zip(
            this.areaNames.orEmpty()
        )?.map {
            Area(
                it.first.toIntOrNull() ?: 0,
                it.second,
                0,
                0,
                ""
            )
        } ?: emptyList(),
        commentQuantity = commentQuantity,
        customerId = customerId,
        merchantId = merchantId,
        avatar = customerAvatar ?: logo ?: "",
        username = customerName ?: "",
        deliveryPlace = deliveryPlace,
        images = imgStamp ?: emptyList(),
        introduction = description,
        name = name,
        price = if (deliveryPlace) null else price ?: Amount.ZERO,
        specifications = productSpecific,
        quantity = quantity,
        viewQuantity = viewQuantity,
        isFav = isFav == 1,
        category = if (cateCode != null && cateName != null)
            ProductCategory(0, cateCode, cateName) else null,
        status = status,
        createdDate = createdDate,
    )
}

/**
 * The single category is wrapped in a one-element list. Specifications is built only when the
 * specifications string is non-null, and stays null otherwise.
 */
fun SeekProductPayload.toCache(): SeekPayloadCache {
    return SeekPayloadCache(
        name = name,
        images = images,
        categories = listOf(category),
        specifications = specifications?.let { Specifications(it) },
        price = price,
        quantity = quantity,
        areas = areas,
        syncMoment = syncMoment
    )
}
