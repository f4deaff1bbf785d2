@file:JvmName("UpgradeDialogKt")

package com.solveria.kxb.upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import kx.common.ReleaseChannel

/**
 * Builds a VIEW intent for the store of the given channel. Channel 9 and any unlisted value open
 * defaultUrl unchanged.
 */
internal fun buildIntent(
    context: Context,
    @ReleaseChannel channel: Int,
    defaultUrl: String
): Intent {
    return Intent("android.intent.action.VIEW")
        .apply {
            // Both builders set the same flags, so the fallback opens the same way as a store
            // link.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            val packageName = context.applicationContext.packageName
            when (channel) {

                3 -> {
                    data = Uri.parse("mimarket://details?id=$packageName")
                }
                2 -> {
                    data = Uri.parse("appmarket://details?id=$packageName")
                }
                4 -> {
                    data = Uri.parse("market://details?id=$packageName")
                    // Only this branch sets a package. It is therefore the only case UpgradeDialog
                    // checks for a missing store before falling back to defaultUrl.
                    `package` = "com.heytap.market"
                }
                5 -> {
                    data = Uri.parse("vivomarket://details?id=$packageName")
                }
                6 -> {
                    data = Uri.parse("tmast://appdetails?pname=$packageName")
                }
                9 -> {
                    data = Uri.parse(defaultUrl)
                }
                7 -> {
                    data = Uri.parse("https://www.wandoujia.com/apps/$packageName")
                }
                else -> {
                    data = Uri.parse(defaultUrl)
                }
            }
        }
}

internal fun buildDefaultIntent(url: String): Intent {
    return Intent("android.intent.action.VIEW")
        .apply {
            data = Uri.parse(url)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
}
