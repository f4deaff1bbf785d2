/*
 * Holds the form state for creating an investment product and converts it to and from a persisted
 * cache, a submission payload and an existing InvestProduct. The area is encoded three ways. The
 * state uses SelectedArea, and the cache uses an area list plus an isNationwide flag. The product
 * marks nationwide as a single area whose code equals nationwide.code. The price is a ClosedRange
 * in the state but separate minimum and maximum values in the cache, so restoring it needs both
 * bounds.
 */
package kx.feature.invest.create

import kx.common.Amount
import kx.data.invest.InvestProductPayload
import kx.model.FileResource
import kx.model.InvestProduct
import kx.model.ProductCategory
import kx.model.SelectedArea
import kx.model.cache.InvestPayloadCache
import kx.model.nationwide

/**
 * 投资产品创建的 UI 状态。
 *
 * @param name 产品名称
 * @param images 图片列表
 * @param categories 分类列表
 * @param area 服务区域
 * @param isCustomPrice 是否自定义价格
 * @param customPrice 价格范围
 * @param introduction 介绍
 */
data class CreateInvestUiState(
    val name: String = "",
    val images: List<FileResource> = emptyList(),
    val categories: List<ProductCategory> = emptyList(),
    val area: SelectedArea? = null,
    val isCustomPrice: Boolean = false,
    val customPrice: ClosedRange<Amount>? = null,
    val introduction: String = "",
    val syncMoment: Boolean = false
) {

    /**
     * 将该 UI 状态转换为可被缓存的负载数据
     */
    fun toCache(): InvestPayloadCache = InvestPayloadCache(
        name = name,
        images = images,
        categories = categories,
        area = (area as? SelectedArea.Areas)?.areas,
        isNationwide = area == SelectedArea.Nationwide,
        isCustomPrice = isCustomPrice,
        minPrice = customPrice?.start,
        maxPrice = customPrice?.endInclusive,
        description = introduction,
        syncMoment = syncMoment
    )

    /**
     * 将该 UI 状态转换为产品负载数据
     */
    fun toPayload(): InvestProductPayload = InvestProductPayload(
        name = name,
        images = images,
        categories = categories,
        area = area,
        isCustomPrice = isCustomPrice,
        customPrice = customPrice,
        introduction = introduction,
        syncMoment = syncMoment
    )

    /**
     * The two invoke overloads let callers write CreateInvestUiState(cache) or
     * CreateInvestUiState(product) as if calling constructors.
     */
    companion object {

        /**
         * 从缓存对象构造 UI 状态
         */
        operator fun invoke(cache: InvestPayloadCache?): CreateInvestUiState = cache?.run {
            // A null cache yields the default state. Missing strings become empty and missing
            // flags become false. customPrice is restored only when both bounds exist: with
            // minPrice 100 and maxPrice null, the !! throws, runCatching turns that into null, and
            // customPrice is null even if isCustomPrice is true.
            CreateInvestUiState(
                name = name.orEmpty(),
                images = images,
                categories = categories,
                area = when {
                    // The nationwide flag wins over any stored list, and a null flag counts as not
                    // nationwide. This mirrors toCache, which writes a null area list and true for
                    // Nationwide.
                    isNationwide == true -> SelectedArea.Nationwide
                    // Both a null list and an empty list mean no selection. The !! cannot fail
                    // here, because isNullOrEmpty has just returned false.
                    !area.isNullOrEmpty() -> SelectedArea.Areas(area!!)
                    else -> null
                },
                isCustomPrice = isCustomPrice ?: false,
                customPrice = runCatching { minPrice!!..maxPrice!! }.getOrNull(),
                introduction = description.orEmpty(),
                syncMoment = syncMoment ?: false
            )
        } ?: CreateInvestUiState()

        /**
         * 从投资产品对象构造 UI 状态
         */
        operator fun invoke(investProduct: InvestProduct): CreateInvestUiState =
            CreateInvestUiState(
                name = investProduct.name,
                images = investProduct.images.map { FileResource.Remote(it, "image/*") },
                categories = listOfNotNull(investProduct.category),
                area = when {
                    // The code checks for nationwide before emptiness. For example, areas
                    // [nationwide] becomes Nationwide, while [nationwide, X] stays an Areas list
                    // that contains both entries.
                    investProduct.areas.size == 1 &&
                            investProduct.areas.first().code == nationwide.code
                    -> SelectedArea.Nationwide

                    // With no areas there is no selection. In the other fields, the price pair is
                    // destructured into lower..upper, isCustomPrice is true exactly when a price
                    // exists, and syncMoment is always true for an existing product.
                    investProduct.areas.isEmpty() -> null
                    else -> SelectedArea.Areas(investProduct.areas)
                },
                isCustomPrice = investProduct.price != null,
                customPrice = investProduct.price?.let { (f, s) -> f..s },
                introduction = investProduct.introduction.orEmpty(),
                syncMoment = true
            )
    }
}
