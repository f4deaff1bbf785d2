/*
 * Money value held as a BigDecimal fixed at two decimal places: arithmetic operators and companion
 * factories go through invoke, which rounds HALF_UP to scale 2. It formats with a "0.##" pattern,
 * optionally adding a currency symbol drawn at a relative size, and round-trips through Gson,
 * Parcel and Java serialization.
 */
package kx.common

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@JsonAdapter(Amount.Companion.JsonTypeAdapter::class)
class Amount private constructor(
    val value: BigDecimal
) : Number(), Parcelable, Comparable<Amount>, Serializable {

    override fun toByte(): Byte = value.toByte()

    override fun toDouble(): Double = value.toDouble()

    override fun toFloat(): Float = value.toFloat()

    override fun toInt(): Int = value.toInt()

    override fun toLong(): Long = value.toLong()

    override fun toShort(): Short = value.toShort()

    operator fun plus(value: Amount): Amount = invoke(this.value.add(value.value))

    operator fun minus(amount: Amount): Amount = invoke(this.value.subtract(amount.value))

    operator fun times(value: Int): Amount = invoke(this.value.multiply(BigDecimal.valueOf(value.toLong())))

    /**
     * The Float goes through its decimal string, so 0.1F multiplies as exactly 0.1: 10.00 × 0.1 =
     * 1.000, rounded back to 1.00.
     */
    operator fun times(value: Float): Amount = invoke(this.value.multiply(BigDecimal(value.toString())))

    /**
     * divide keeps the dividend's scale of 2 and rounds HALF_EVEN there, so 10.00 / 3 gives 3.33;
     * a zero divisor throws ArithmeticException.
     */
    operator fun div(value: Int): Amount =
        invoke(this.value.divide(BigDecimal.valueOf(value.toLong()), RoundingMode.HALF_EVEN))

    operator fun div(value: Float): Amount =
        invoke(this.value.divide(BigDecimal(value.toString()), RoundingMode.HALF_EVEN))

    override fun compareTo(other: Amount): Int = this.value.compareTo(other.value)

    /**
     * "0.##" trims trailing zeros and has no grouping, so 12.50 prints "12.5" and 3.00 prints "3".
     */
    override fun toString(): String = stringNumberFormat.format(this.value)

    /**
     * Equality is numeric via compareTo; amounts built through invoke all carry scale 2, so equal
     * ones also share the BigDecimal hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is Amount && this.compareTo(other) == 0
    }

    override fun hashCode(): Int = this.value.hashCode()

    /**
     * 数值转字符串
     *
     * @param showSymbols 是否显示货币符号
     * @param scaleSymbol 货币符号及小数部分的字符比例
     */
    fun string(showSymbols: Boolean = false, scaleSymbol: Float = 1.0F): CharSequence {
        return if (showSymbols) {
            val symbol = numberFormatSymbols.currencySymbol
            val output = numberFormat.format(this.value.abs())
            if (scaleSymbol == 1.0F) {
                // The output was formatted from the absolute value, so the sign goes before the
                // symbol, as in "-", symbol, "12.5" for -12.50.
                if (this < Amount.ZERO) "-$symbol$output" else "$symbol$output"
            } else {
                // Position of the separator in the absolute-value text; -1 when "0.##" printed no
                // fraction.
                val dotIndex = output.indexOf(numberFormat.decimalFormatSymbols.decimalSeparator)
                SpannableStringBuilder().apply {
                    // 负数
                    if (this@Amount < Amount.ZERO) {
                        append("-")
                    }
                    // Arguments run left to right, so the start is the length before the symbol is
                    // appended and the end the length after.
                    setSpan(
                        RelativeSizeSpan(scaleSymbol),
                        length,
                        append(symbol).length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // 主要数值
                    if (dotIndex > 0) {
                        // The integer digits and separator stay full size; only the digits after
                        // them are scaled, as in "12." then a scaled "5".
                        append(output.substring(0, dotIndex + 1))
                        setSpan(
                            RelativeSizeSpan(scaleSymbol),
                            length,
                            append(output.substring(dotIndex + 1, output.length)).length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        append(output)
                    }
                }.run {
                    SpannedString(this)
                }
            }
        } else {
            numberFormat.format(this.value)
        }
    }

    companion object {
        /**
         * As a const in the companion it becomes a static field of Amount, fixing its
         * serialization version.
         */
        const val serialVersionUID = 142811427L

        @JvmField
        @SuppressLint("ParcelClassLoader")
        val CREATOR = object : Parcelable.Creator<Amount> {
            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun createFromParcel(parcel: Parcel) = Amount(parcel.readSerializable() as BigDecimal)
            override fun newArray(size: Int) = arrayOfNulls<Amount?>(size)
        }

        private val numberFormatSymbols = DecimalFormatSymbols(Locale.CHINA)

        private val numberFormat = DecimalFormat("0.##")
        private val stringNumberFormat = DecimalFormat("0.##")

        val ZERO = invoke(BigDecimal.ZERO)

        /**
         * The other factories funnel here; HALF_UP at two places turns 2.345 into 2.35 and 2 into
         * 2.00.
         */
        operator fun invoke(value: BigDecimal) = Amount(value.setScale(2, RoundingMode.HALF_UP))

        operator fun invoke(value: Int) = invoke(BigDecimal.valueOf(value.toLong()))

        /**
         * Floats and doubles go through their decimal string, so 0.1 becomes 0.10 rather than its
         * binary expansion.
         */
        operator fun invoke(value: Float) = invoke(BigDecimal(value.toString()))

        operator fun invoke(value: Double) = invoke(BigDecimal(value.toString()))

        operator fun invoke(value: String) = invoke(BigDecimal(value))

        object JsonTypeAdapter : JsonDeserializer<Amount>, JsonSerializer<Amount> {
            override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Amount? {
                return json?.asBigDecimal?.run { invoke(this) }
            }

            override fun serialize(src: Amount?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
                // Writes the stored scale-2 BigDecimal as a JSON number; a null amount yields
                // null.
                return src?.run { JsonPrimitive(this.value) }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(value)
    }
}
