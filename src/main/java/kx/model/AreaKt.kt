package kx.model

/**
 * 全国地区
 */
val nationwide = Area(
    code = 0,
    name = "全国",
    parent = 0,
    type = 0,
    pinyin = ""
)
