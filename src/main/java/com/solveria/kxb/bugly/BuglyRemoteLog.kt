/*
 * Sends tagged messages and throwables to Bugly as caught exceptions, and writes each one to the
 * debug log first.
 */
package com.solveria.kxb.bugly

import android.util.Log

import com.tencent.bugly.crashreport.CrashReport

import javax.inject.Inject

import kx.common.RemoteLog

class BuglyRemoteLog @Inject constructor() : RemoteLog {

    override fun report(tag: String, message: String) {
        Log.d("RemoteLog", "post $tag: $message")
        // Wraps the tag and message in a new Throwable, because this Bugly call takes a throwable
        // and not plain text.
        CrashReport.postCatchedException(Throwable("[$tag]:$message"))
    }

    override fun report(e: Throwable) {
        Log.d("RemoteLog", "post", e)
        CrashReport.postCatchedException(e)
    }

}
