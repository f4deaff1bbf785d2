package kx.feature.product.create

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.coroutineScope

/*
 * The form's event wiring called from CreateProductFragment.initEvents: each field's text stream
 * feeds the view model through its watcher or observer, and each pick field opens its picker.
 */

/** Name field. */
internal suspend fun CreateProductFragment.collectEvents() =
    coroutineScope { NameFieldWatcher(binding, this@collectEvents)(this) }

/** Price field. */
internal suspend fun CreateProductFragment.collectEvents2() = observePriceInput(binding)

/** Inventory field. */
internal suspend fun CreateProductFragment.collectEvents3() =
    coroutineScope { InventoryFieldWatcher(binding, this@collectEvents3)(this) }

/** Minimum order quantity field. */
internal suspend fun CreateProductFragment.collectEvents4() = binding.observeMinQuantity(this)

/** Shelf life field. */
internal suspend fun CreateProductFragment.collectEvents5() =
    coroutineScope { ShelfLifeFieldWatcher(binding, this@collectEvents5)(this) }

/** Temporary (near expiry) value field. */
internal suspend fun CreateProductFragment.collectEvents6() = binding.observeTemporaryValue(this)

/** Deposit value field. */
internal suspend fun CreateProductFragment.collectEvents7() = binding.observeDepositValue(this)

/** Security deposit value field. */
internal suspend fun CreateProductFragment.collectEvents8() = binding.observeSecurityDepositValue(this)

/** Remark field. */
internal suspend fun CreateProductFragment.collectEvents9() = binding.observeRemark(this)

internal fun CreateProductFragment.pickCategory() = CategoryPickAction(lifecycleScope, this)()

internal fun CreateProductFragment.pickSpecification() = SpecificationPickAction(lifecycleScope, this)()

internal fun CreateProductFragment.pickProductionDate() = DatePickAction(lifecycleScope, this)()

internal suspend fun CreateProductFragment.pickShipAddress() =
    coroutineScope { ShipAddressPicker(this@pickShipAddress)(this) }

/** The separate "save" button keeps the form as a draft. */
internal suspend fun CreateProductFragment.saveProduct() = saveCacheAndToast()
