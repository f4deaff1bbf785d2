package kx.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 地区
 *
 * @property code 地区代码
 * @property name 地区名称
 * @property parent 上级地区代码
 * @property type 类型
 */
@Parcelize
data class Area(
    val code: Int,
    val name: String,
    val parent: Int,
    val type: Int,
    val pinyin: String
) : Parcelable {
    /**
     * Needs a non-empty pinyin, since first() throws NoSuchElementException on an empty string.
     */
    val initial: Char
        get() = pinyin.first()
}
