/*
 * Feeds keystrokes through PriceInputFilter as an EditText would, then checks how two range
 * formatters print a pair of amounts. The type() helper rebuilds the field as the old text plus
 * whatever part of the typed text the filter kept, so an empty result means the keystroke was
 * rejected.
 */
package kx.common

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceInputTest {

    /** Types [typed] at the end of [current]; returns the field's text afterwards. */
    private fun type(current: String, typed: String): String {
        val dest = SpannedString(current)
        // Start and end of the replaced span both sit at the end of dest, so each call inserts
        // after the last character and overwrites nothing.
        val kept = PriceInputFilter.filter(typed, 0, typed.length, dest, dest.length, dest.length)
        return current + kept
    }

    @Test
    fun priceInputAllowsAtMostSevenIntegerDigitsAndTwoDecimals() {
        assertEquals("12.3", type("12", ".3"))
        assertEquals("12.34", type("12.3", "4"))
        assertEquals("12.34", type("12.34", "5"))
        assertEquals("1234567", type("123456", "7"))
        assertEquals("1234567", type("1234567", "8"))
    }

    @Test
    fun priceInputRejectsLeadingPointAndLeadingZero() {
        assertEquals("", type("", "."))
        assertEquals("0", type("", "0"))
        assertEquals("0", type("0", "1"))
        assertEquals("0.5", type("0", ".5"))
    }

    @Test
    fun priceRangesPrintBothEndsWithTheCurrencySign() {
        assertEquals("¥1 ~ ¥2.5", PriceRangeFormatWithRmb.format(Amount(1)..Amount("2.50")).toString())
        // This formatter takes a Pair rather than a range and puts its sign before the lower end
        // only; above, Amount("2.50") prints as 2.5.
        assertEquals("￥0.5 ~ 12", SmallRmbPriceRangeFormat2.format(Amount("0.5") to Amount(12)).toString())
    }
}
