/*
 * Scans QR codes through a navigation destination and maps personal codes to user ids. scanQrCode
 * navigates to the scan screen with a barcode filter and suspends for its String result.
 * scanUserQrCode runs that in the fragment's lifecycle scope, parses the text with parserUrl and
 * opens the user's page by deep link. buildMineUri writes the link format that parserUrl accepts.
 */
package kx.qrcode

import android.net.Uri

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kx.common.MessageException
import kx.common.ToolBoxScope
import kx.common.toolBox
import kx.component.qrcode.NavScanQrCodeArgs
import kx.component.qrcode.R
import kx.nav.navigateForResult
import kx.qrcode.scan.BarcodeFilter
import kx.qrcode.scan.buildBarcodeFilter
import kx.ui.animSlideFromBottom
import kx.ui.defaultNavOptions
import kx.ui.navigateDeepLink
import kx.ui.toast

/**
 * 扫码
 */
context(Fragment) suspend fun ToolBoxScope.scanQrCode(
    block: BarcodeFilter.Scope.() -> BarcodeFilter = { BarcodeFilter.None },
): String? {
    val navController = findNavController()
    return navController.navigateForResult<String?>(
        this@Fragment,
        resId = R.id.nav_scan_qr_code,
        args = NavScanQrCodeArgs(filter = buildBarcodeFilter(block)).toBundle(),
        navOptions = defaultNavOptions { animSlideFromBottom() }
    )
}

context(Fragment) fun ToolBoxScope.scanUserQrCode() {
    lifecycleScope.launch {
        // A null scan result ends the coroutine silently.
        val code = toolBox.scanQrCode() ?: return@launch
        parserUrl(code).onFailure {
            // A failure without a message shows no toast.
            toast(it.message ?: return@onFailure)
        }.getOrNull()?.let { userId ->
            delay(500)
            // For example, a parsed id of 42 produces a path ending in /42/index.
            findNavController().navigateDeepLink("app://kx.user/$userId/index")
        }
    }
}

/** 构建个人二维码链接 */
fun buildMineUri(id: Int): String {
    return Uri.Builder().scheme("https")
        .authority("a.app.qq.com")
        .path("o/simple.jsp")
        .appendQueryParameter("pkgname", "com.solveria.kxb")
        .appendQueryParameter("custom_id", "$id")
        .build().toString()
}

/** 解析链接id */
fun parserUrl(url: String): Result<Int> = runCatching {
    val uri = try {
        url.toUri()
    } catch (e: Exception) {
        throw MessageException("扫码失败")
    }
    // The host, the path and the package parameter must all match what buildMineUri writes, and a
    // mismatch gets the same message as an unparsable link.
    if (uri.authority != "a.app.qq.com" || uri.path != "/o/simple.jsp" || uri.getQueryParameter("pkgname") != "com.solveria.kxb") {
        throw MessageException("扫码失败")
    }
    // A missing or non-integer custom_id such as "abc" fails with the user-not-found message, and
    // runCatching turns each of these throws into a failed Result.
    uri.getQueryParameter("custom_id")?.toIntOrNull() ?: throw MessageException("未找到该用户")
}
