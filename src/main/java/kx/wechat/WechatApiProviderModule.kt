/*
 * Hilt binding that makes every injection of WechatApiProvider receive the single
 * DefaultWechatApiProvider instance.
 */
package kx.wechat

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class WechatApiProviderModule {
    @Binds
    @Singleton
    internal abstract fun repo(repo: DefaultWechatApiProvider): WechatApiProvider
}
