package kx.feature.product.create

import kx.model.Area
import kx.model.ProductCategory

/** A category as the form shows it in the picked path, e.g. "饮料 > 果汁". */
internal fun ProductCategory.categoryName() = name

/** A ship area as the form lists it, e.g. "广州 | 深圳". */
internal fun Area.shipAddressName() = name
