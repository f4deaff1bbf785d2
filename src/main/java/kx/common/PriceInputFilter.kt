/*
 * Rejects a price edit by building the full text it would produce and, if that text starts with
 * ".", has a leading zero not followed by "." (other than just "0"), more than two decimals or
 * more than seven integer digits, returning the replaced text so the field stays unchanged.
 */
package kx.common

import android.text.InputFilter
import android.text.Spanned

object PriceInputFilter : InputFilter {

    //小数点后保留两位
    private const val POINT_LENGTH = 2

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val source0 = dest?.subSequence(0, dstart) ?: ""
        val source2 = dest?.subSequence(dend, dest.length)


        val resultText =  "" + source0 + source + source2

        // 获取被替换的原内容
        val value = dest?.subSequence(dstart, dend) ?: ""
        // 如果第一个字符为"."，则舍弃本次输入
        if (resultText.indexOf(".") == 0) {
            return value
        }
        //如果第一个字符为0,第二个字符不为点,并且不只是"0"
        if (resultText.startsWith("0")) {
            if (!resultText.startsWith("0.") && "0" != resultText) {
                return value
            }

        }
        // 查找小数点的位置
        val pointIndex = resultText.indexOf(".")
        if (pointIndex >= 0) {
            // 有小数点
            if (pointIndex + POINT_LENGTH + 2 <= resultText.length) {
                // 是否大于最大小数位数
                return value
            }
        }
        // 整数部分最多7位
        if (pointIndex > 7 || pointIndex < 0 && (resultText.length > 7)) {
            return value
        }
        return (source ?: "")
    }
}
