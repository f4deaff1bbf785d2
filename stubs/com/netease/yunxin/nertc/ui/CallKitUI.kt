// Stand-in for NetEase CallKit (com.netease.yunxin.nertc.ui), which no registry here serves. It
// keeps the call kit's settings; no audio/video calls can be placed on this machine.
package com.netease.yunxin.nertc.ui

import android.content.Context

object CallKitUI {
    /** Whether [init] has run. */
    @JvmStatic
    var init: Boolean = false
        private set
    var options: CallKitUIOptions? = null
        private set
    var currentUserAccId: String? = null
        private set

    @JvmStatic
    fun init(context: Context, options: CallKitUIOptions) {
        this.options = options
        currentUserAccId = options.currentUserAccId
        init = true
    }

    @JvmStatic
    fun setCurrentUserAccId(accId: String) {
        currentUserAccId = accId
    }
}
