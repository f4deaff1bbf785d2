/*
 * Holds the editable state of the product creation form, with each field's default filled in when
 * the form starts empty. The state is written out through toCache for a saved draft and through
 * toPayload for submission, while the companion invoke rebuilds a state from a saved draft.
 * requireReloadAll is kept only in memory: neither conversion carries it, and a state rebuilt from
 * a draft always sets it to true.
 */
package kx.feature.product.create

import kx.common.Amount
import kx.data.product.ProductPayload
import kx.model.Area
import kx.model.FileResource
import kx.model.ProductCategory
import kx.model.ProductTags
import kx.model.Specifications
import kx.model.cache.CreateProductCache

data class CreateProductUiState(
    val name: String = "",                  //商品名
    val images: List<FileResource> = emptyList(),          // 商品图片
    val categories: List<ProductCategory> = emptyList(),
    val specifications: Specifications? = null,
    val price: Amount? = null,                     // 单价
    val inventory: Int = 10000,                       // 库存
    val moq: Int = 1,                             // 起批量
    val shelfLifeMonth: Int = 12,                 // 保质期，月
    val productionDate: Long = System.currentTimeMillis(),      // 生产日期
    val shipAddress: List<Area> = emptyList(),             // 发货地点
    val isSelfLifting: Boolean = false,                // 是否自提
    val productTags: ProductTags = ProductTags(),         // 标签
    val syncMoment: Boolean = false,                   // 是否同步到动态
    val remark: String = "",                      // 说明
    val requireReloadAll: Boolean = true,                                   // 需要重新加载所有信息
) {

    /**
     * Arguments are passed by position, so they must follow CreateProductCache's parameter order.
     */
    fun toCache() = CreateProductCache(
        name, images, categories, specifications,
        price, inventory, moq, shelfLifeMonth,
        productionDate, shipAddress, isSelfLifting, productTags,
        remark, syncMoment,
    )

    /**
     * Arguments are also passed by position here, so this list must follow ProductPayload's
     * parameter order.
     */
    fun toPayload() = ProductPayload(
        name, images, categories, specifications,
        price, inventory, moq, shelfLifeMonth,
        productionDate, shipAddress, isSelfLifting,
        productTags, syncMoment, remark,
    )


    companion object {
        // Lets CreateProductUiState(cache) be called like a constructor; each null cached field
        // falls back to the primary constructor's default, so a draft with no inventory restores
        // 10000.
        operator fun invoke(cache: CreateProductCache) = CreateProductUiState(
            name = cache.name ?: "",
            images = cache.images ?: emptyList(),
            categories = cache.categories ?: emptyList(),
            specifications = cache.specifications,
            price = cache.price,
            inventory = cache.inventory ?: 10000,
            moq = cache.moq ?: 1,
            shelfLifeMonth = cache.shelfLifeMonth ?: 12,
            productionDate = cache.productionDate ?: System.currentTimeMillis(),
            shipAddress = cache.shipAddress ?: emptyList(),
            isSelfLifting = cache.isSelfLifting ?: false,
            productTags = cache.productTags ?: ProductTags(),
            syncMoment = cache.syncMoment ?: false,
            remark = cache.remark ?: "",
            requireReloadAll = true
        )
    }
}
