/*
 * Checks that Amount keeps two decimals when read from JSON by Gson, that it writes back as a
 * plain number, that toString drops trailing zeros, and that its arithmetic rounds to cents.
 */
package kx.common

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountTest {

    private class Holder(val price: Amount?)

    @Test
    fun amountsFromTheServerKeepTwoDecimalsAndPrintWithoutTrailingZeros() {
        val price = Gson().fromJson("""{"price": 12.345}""", Holder::class.java).price!!
        assertEquals(Amount("12.35"), price)
        assertEquals("12.35", price.toString())
        assertEquals("""{"price":12.35}""", Gson().toJson(Holder(price)))
        assertEquals(null, Gson().fromJson("""{"price": null}""", Holder::class.java).price)
    }

    @Test
    fun arithmeticRoundsToCents() {
        // 1 ÷ 8 is 0.125, printed as 0.12. 1.50 + 0.5 is 2.00, printed as 2. 3 × 0.1 gives 0.3. 1
        // − 2.5 is −1.5, shown with the minus sign before the ¥ symbol.
        assertEquals("0.12", (Amount(1) / 8).toString())
        assertEquals("2", (Amount("1.50") + Amount("0.5")).toString())
        assertEquals("0.3", (Amount(3) * 0.1F).toString())
        assertEquals("-¥1.5", (Amount(1) - Amount("2.5")).string(showSymbols = true))
    }
}
