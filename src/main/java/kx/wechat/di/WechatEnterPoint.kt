/*
 * Hilt entry point for code that cannot use injection, exposing the five WeChat contracts from the
 * singleton component; WechatModule resolves them all to one DefaultWechat.
 */
package kx.wechat.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kx.wechat.WechatAuth
import kx.wechat.WechatMiniProgram
import kx.wechat.WechatService
import kx.wechat.WechatShare
import kx.wechat.WechatTools

@InstallIn(SingletonComponent::class)
@EntryPoint
interface WechatEnterPoint {
    val wechatAuth: WechatAuth
    val wechatShare: WechatShare
    val wechatService: WechatService
    val wechatMiniProgram: WechatMiniProgram
    val wechatTools: WechatTools
}
