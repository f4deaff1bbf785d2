// Stand-in for the NetEase IM UIKit corekit (com.netease.yunxin.kit.corekit), which no registry here serves.
package com.netease.yunxin.kit.corekit.im.utils

import android.app.Application
import android.content.Context
import android.os.Build

object IMKitUtils {
    /** True unless this process is a named side process of the app (e.g. ":push"). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
            Application.getProcessName().let { it == null || it == context.packageName }
}
