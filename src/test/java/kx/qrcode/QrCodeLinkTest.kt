/*
 * Checks that parserUrl reads back the id that buildMineUri put into a link, and that it rejects
 * links with another host, another package or a non-numeric id. It then checks how
 * buildBarcodeFilter combines its conditions.
 */
package kx.qrcode

import android.app.Application
import kx.qrcode.scan.BarcodeFilter
import kx.qrcode.scan.buildBarcodeFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My QR code carries my user id; scanning reads it back and turns down other codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeLinkTest {

    @Test
    fun theUserLinkReadsBackItsIdAndForeignCodesAreRefused() {
        assertEquals(42, parserUrl(buildMineUri(42)).getOrThrow())

        // A link whose host or pkgname differs from the app's own fails with 扫码失败.
        assertEquals("扫码失败", parserUrl("https://example.com/o/simple.jsp?pkgname=com.solveria.kxb&custom_id=42").exceptionOrNull()!!.message)
        assertEquals("扫码失败", parserUrl("https://a.app.qq.com/o/simple.jsp?pkgname=other&custom_id=42").exceptionOrNull()!!.message)
        // With the right host and package, a custom_id that is not a number fails with the other
        // message, 未找到该用户.
        assertEquals("未找到该用户", parserUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.solveria.kxb&custom_id=abc").exceptionOrNull()!!.message)
    }

    @Test
    fun scanFiltersCombineLeftToRight() {
        val filter = buildBarcodeFilter { startsWith("https://").and(size.max(20)).or(regex("\\d+")) }
        assertTrue(filter("https://a.cn"))
        assertFalse(filter("https://a-very-long-host.cn/path"))
        assertTrue(filter("12345"))
        assertFalse(filter("ftp://a.cn"))
        // BarcodeFilter.None accepts any text.
        assertTrue(BarcodeFilter.None("anything"))
    }
}
