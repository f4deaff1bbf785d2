/*
 * Converts product records between the remote responses, the local storage records, the domain
 * model and the draft cache. Remote integer flags become booleans by comparing them with 1, so any
 * other value, 0 included, reads as false. Own products either pass from remote through the local
 * record to OwnProduct, or go straight from remote to OwnProduct, and both paths must yield the
 * same values. mergeTo folds a product's remote detail into an existing stored own-product row.
 */
package kx.data.product

import kx.data.evaluate.toProductEvaluate
import kx.data.product.local.OwnProductLocal
import kx.data.product.local.ProductLocal
import kx.data.product.remote.OwnProductRemote
import kx.data.product.remote.ProductRemote
import kx.data.user.toLocal
import kx.model.DeliveryType
import kx.model.OwnProduct
import kx.model.ProductCategory
import kx.model.cache.CreateProductCache

/**
 * A category is built only when both cateCode and cateName are present, with id 0. Images prefer
 * desImgs and fall back to imgStamp. address becomes an empty array when areaName is null, while
 * the areaName field itself stays null. A null isFav stays null rather than false. isOnShelf is
 * true only for status 0.
 */
internal fun ProductRemote.toLocal() =
    ProductLocal(
        barcode = barcode,
        category = cateCode?.let { code -> cateName?.let { name -> ProductCategory(0, code, name) } },
        name = name,
        images = (desImgs ?: imgStamp).toTypedArray(),
        price = price,
        inventory = quantity,
        specifications = productSpecific,
        address = (areaName ?: emptyList()).toTypedArray(),
        isTemporary = expiration == 1,
        remainDays = remainDays,
        isDeposit = needDeposit == 1,
        deposit = depositAmount,
        isSecurityDeposit = needSecurityDeposit == 1,
        securityDeposit = securityDepositAmount,
        isDamage = damaged == 1,
        isRecommend = isRecommend == 1,
        avatar = logo,
        username = merchantName,
        userId = customerId,
        deliveryType = deliveryType.let { DeliveryType.invoke(it) },
        moq = minQuantity,
        productionDate = productionDate,
        expiryMonth = expiryMonth,
        description = description,
        toAddress = toAddress?.toLocal(),
        isFav = isFav?.let { it == 1 },
        areaCode = areaCode?.toTypedArray(),
        areaName = areaName?.toTypedArray(),
        isOnShelf = status == 0,
        merchant = toStore(),
        createdDate = createdDate,
        evaluateCount = evaluateQuantity,
        evaluate = evaluate?.toProductEvaluate()
    )

/**
 * The first two constructor arguments are fixed as an empty string and an empty list instead of
 * coming from the payload; every other field is copied by name.
 */
internal fun ProductPayload.toCache(): CreateProductCache =
    CreateProductCache(
        "",
        emptyList(),
        categories = categories,
        specifications = specifications,
        price = price,
        inventory = inventory,
        moq = moq,
        shelfLifeMonth = shelfLifeMonth,
        productionDate = productionDate,
        shipAddress = shipAddress,
        isSelfLifting = isSelfLifting,
        productTags = productTags,
        remark = remark,
        syncMoment = syncMoment
    )

/**
 * The price is taken from regularPrice and the inventory from quantity. The field set matches
 * OwnProductRemote.toLocal followed by OwnProductLocal.toOwnProduct, so a change here needs the
 * same change there.
 */
internal fun OwnProductRemote.toOwnProduct() =
    OwnProduct(
        areaCode = areaCode,
        areaName = areaName,
        auditStatus = auditStatus,
        barcode = barcode,
        expiryMonth = expiryMonth,
        favoriteTimes = favoriteTimes,
        id = id,
        images = images,
        moq = moq,
        name = name,
        isTemporary = expiration == 1,
        isDamage = damaged == 1,
        isDeposit = needDeposit == 1,
        isSecurityDeposit = needSecurityDeposit == 1,
        orderTimes = orderTimes,
        specifications = productSpecific,
        productionDate = productionDate,
        inventory = quantity,
        price = regularPrice,
        remainDays = remainDays,
        status = status,
        salesCount = salesCount,
        totalCount = totalCount,
        viewTimes = viewTimes
    )

/**
 * The mapping mirrors OwnProductRemote.toOwnProduct field for field, so the stored row later
 * yields the same OwnProduct as the direct conversion.
 */
internal fun OwnProductRemote.toLocal() =
    OwnProductLocal(
        id = id,
        areaCode = areaCode,
        areaName = areaName,
        auditStatus = auditStatus,
        barcode = barcode,
        expiryMonth = expiryMonth,
        favoriteTimes = favoriteTimes,
        images = images,
        moq = moq,
        name = name,
        isTemporary = expiration == 1,
        isDamage = damaged == 1,
        isDeposit = needDeposit == 1,
        isSecurityDeposit = needSecurityDeposit == 1,
        orderTimes = orderTimes,
        specifications = productSpecific,
        productionDate = productionDate,
        inventory = quantity,
        price = regularPrice,
        remainDays = remainDays,
        status = status,
        salesCount = salesCount,
        totalCount = totalCount,
        viewTimes = viewTimes
    )

/**
 * The flags are copied unchanged because they were already turned into booleans when the row was
 * stored.
 */
internal fun OwnProductLocal.toOwnProduct() =
    OwnProduct(
        areaCode = areaCode,
        areaName = areaName,
        auditStatus = auditStatus,
        barcode = barcode,
        expiryMonth = expiryMonth,
        favoriteTimes = favoriteTimes,
        id = id,
        images = images,
        moq = moq,
        name = name,
        isTemporary = isTemporary,
        isDamage = isDamage,
        isDeposit = isDeposit,
        isSecurityDeposit = isSecurityDeposit,
        orderTimes = orderTimes,
        specifications = specifications,
        productionDate = productionDate,
        inventory = inventory,
        price = price,
        remainDays = remainDays,
        status = status,
        salesCount = salesCount,
        totalCount = totalCount,
        viewTimes = viewTimes
    )

/**
 * The id, audit status and the favorite, order, sales, total and view counters are kept from the
 * stored row, because the remote detail does not carry them. Area lists are joined with commas,
 * for example ["11","12"] becomes "11,12", and null becomes "". Unlike toLocal, images come only
 * from imgStamp and price from price. A null productionDate keeps the stored value.
 */
internal fun ProductRemote.mergeTo(own: OwnProductLocal) =
    OwnProductLocal(
        id = own.id,
        areaCode = areaCode?.joinToString(",") ?: "",
        areaName = areaName?.joinToString(",") ?: "",
        auditStatus = own.auditStatus,
        barcode = barcode,
        expiryMonth = expiryMonth,
        favoriteTimes = own.favoriteTimes,
        images = imgStamp,
        moq = minQuantity,
        name = name,
        isTemporary = expiration == 1,
        isDamage = damaged == 1,
        isDeposit = needDeposit == 1,
        isSecurityDeposit = needSecurityDeposit == 1,
        orderTimes = own.orderTimes,
        specifications = productSpecific,
        productionDate = productionDate ?: own.productionDate,
        inventory = quantity,
        price = price,
        remainDays = remainDays,
        status = status,
        salesCount = own.salesCount,
        totalCount = own.totalCount,
        viewTimes = own.viewTimes
    )
