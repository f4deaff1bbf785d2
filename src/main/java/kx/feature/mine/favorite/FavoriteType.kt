package kx.feature.mine.favorite

import kx.common.DisplayText
import kx.common.TextContent

/**
 * @description: 个人中心 收藏页面的 Favorite 相关属性类型
 */

enum class FavoriteType(val value: String) : DisplayText {
    // 产品
    Product("产品"),

    // 招商
    Invest("招商"),

    // 求购
    Seek("求购");

    /**
     * The label is the value string, so editing value changes the displayed text.
     */
    override val text = TextContent(value)
}
