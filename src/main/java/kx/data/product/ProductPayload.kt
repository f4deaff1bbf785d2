/*
 * Carries the values of one product form as a single immutable holder, which
 * ProductRepository.create and update take as input.
 */
package kx.data.product

import kx.common.Amount
import kx.model.Area
import kx.model.FileResource
import kx.model.ProductCategory
import kx.model.ProductTags
import kx.model.Specifications

/**
 * This is a plain class, not a data class, so it has no generated equals, copy or toString. Only
 * specifications and price may be null.
 */
class ProductPayload(
    val name: String,              // 商品名称
    val images: List<FileResource>,    // 商品图片
    val categories: List<ProductCategory>,
    val specifications: Specifications?,       // 商品规格
    val price: Amount?,       // 商品价格
    val inventory: Int,            // 商品库存
    val moq: Int, // 起订量
    val shelfLifeMonth: Int,           // 保质期（月）
    val productionDate: Long,      // 生产日期
    val shipAddress: List<Area>,
    val isSelfLifting: Boolean,    // 是否到仓自提
    val productTags:ProductTags,
    val syncMoment: Boolean,
    val remark: String
)
