package kx.model

/**
 * 地址推荐信息
 * @param name 推荐地址名称
 * @param address 具体地址
 * @param street 街道名称
 */
data class AddressSuggestionData(
    val name: String,
    val address: String,
    val street: String
)
