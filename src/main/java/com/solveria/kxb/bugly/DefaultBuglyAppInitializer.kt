/*
 * Sets up Bugly crash reporting using the app id, channel, version code and debug flag from
 * AppConfig, plus the device model. As an AppInitializer it receives a Context and states an order
 * of 1. All SDK calls switch to the main dispatcher, so invoke may be called from any coroutine
 * context.
 */
package com.solveria.kxb.bugly

import android.content.Context
import android.os.Build

import com.tencent.bugly.crashreport.CrashReport

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kx.common.AppConfig
import kx.common.AppInitializer

@Singleton
class DefaultBuglyAppInitializer @Inject constructor(private val appConfig: AppConfig) :
    AppInitializer {

    override val order: Int = 1

    override suspend fun invoke(context: Context) {
        withContext(Dispatchers.Main) {
            // Uses the application context so the SDK holds no Activity reference; the false
            // argument is passed as written.
            CrashReport.initCrashReport(context.applicationContext, appConfig.buglyAppId, false)
            CrashReport.setAppChannel(context.applicationContext, "${appConfig.channel}")
            CrashReport.setAppVersion(context.applicationContext, "${appConfig.versionCode}")
            // The debug flag decides whether Bugly marks this device as a development device.
            CrashReport.setIsDevelopmentDevice(context.applicationContext, appConfig.debug)
            CrashReport.setDeviceModel(context.applicationContext, Build.MODEL)
        }
    }

}
