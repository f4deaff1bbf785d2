/*
 * Immutable record of a product listing as held locally, combining the listing's own fields with
 * its poster's id, avatar and name, plus view, comment and favourite state. Areas, merchant,
 * price, category and creation date may be null.
 */
package kx.data.seek.local

import java.util.Date
import kx.common.Amount
import kx.model.ProductCategory

/**
 * As a data class, equality, hashCode and copy() cover every constructor field, with the lists
 * compared by content.
 */
data class SeekProductLocal(
    val id: Int,

    /**
     * 当前region名称
     */
    val areaNames: List<String>?,

    /**
     * city编码
     */
    val areaCodes: List<String>?,

    /**
     * 评论数量
     */
    val commentQuantity: Int,

    val userId: Int,

    /**
     * 服务站id
     */
    val merchantId: Int?,

    val avatar: String,

    val username: String,

    val deliveryPlace: Boolean,

    val images: List<String>,

    val introduction: String?,

    val name: String,

    val price: Amount?,

    val productSpecific: String?,

    val quantity: Int,

    val viewQuantity: Int,

    /**
     * 是否收藏
     */
    val isFav: Boolean,

    /**
     * 商品状态
     */
    val status: Int,

    val category: ProductCategory?,

    /**
     * 创建时间
     */
    val createdDate: Date?
)
