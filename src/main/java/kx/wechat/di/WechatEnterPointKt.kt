/*
 * Looks up WechatEnterPoint from any Context through its application context.
 */
@file:JvmName("WechatEnterPointKt")

package kx.wechat.di

import android.content.Context

import dagger.hilt.EntryPoints

fun Context.wechatEnterPoint(): WechatEnterPoint =
    EntryPoints.get(applicationContext, WechatEnterPoint::class.java)
