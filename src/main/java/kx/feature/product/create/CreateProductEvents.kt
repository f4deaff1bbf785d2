package kx.feature.product.create

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.coroutineScope

/*
 * The form's event wiring called from CreateProductFragment.initEvents: each field's text stream
 * feeds the view model through its watcher or observer, and each pick field opens its picker.
 */

/** Name field. */
internal suspend fun CreateProductFragment.collectNameInput() =
    coroutineScope { NameFieldWatcher(binding, this@collectNameInput)(this) }

/** Price field. */
internal suspend fun CreateProductFragment.collectPriceInput() = observePriceInput(binding)

/** Inventory field. */
internal suspend fun CreateProductFragment.collectInventoryInput() =
    coroutineScope { InventoryFieldWatcher(binding, this@collectInventoryInput)(this) }

/** Minimum order quantity field. */
internal suspend fun CreateProductFragment.collectMinQuantityInput() = binding.observeMinQuantity(this)

/** Shelf life field. */
internal suspend fun CreateProductFragment.collectShelfLifeInput() =
    coroutineScope { ShelfLifeFieldWatcher(binding, this@collectShelfLifeInput)(this) }

/** Temporary (near expiry) value field. */
internal suspend fun CreateProductFragment.collectTemporaryValueInput() = binding.observeTemporaryValue(this)

/** Deposit value field. */
internal suspend fun CreateProductFragment.collectDepositValueInput() = binding.observeDepositValue(this)

/** Security deposit value field. */
internal suspend fun CreateProductFragment.collectSecurityDepositValueInput() = binding.observeSecurityDepositValue(this)

/** Remark field. */
internal suspend fun CreateProductFragment.collectRemarkInput() = binding.observeRemark(this)

internal fun CreateProductFragment.pickCategory() = CategoryPickAction(lifecycleScope, this)()

internal fun CreateProductFragment.pickSpecification() = SpecificationPickAction(lifecycleScope, this)()

internal fun CreateProductFragment.pickProductionDate() = DatePickAction(lifecycleScope, this)()

internal suspend fun CreateProductFragment.pickShipAddress() =
    coroutineScope { ShipAddressPicker(this@pickShipAddress)(this) }

/** The separate "save" button keeps the form as a draft. */
internal suspend fun CreateProductFragment.saveProduct() = saveCacheAndToast()
