/*
 * Lets Dagger inject Optional<PermissionRequestStrategy>, which stays empty unless another module
 * binds a strategy.
 */
package kx.permission

import dagger.BindsOptionalOf
import dagger.Module

/**
 * [PermissionRequestStrategy] のバインド設定
 *
 * 省略可能であるためこのストラテジを設定しない場合デフォルトが適用される
 */
@Module
interface PermissionRequestStrategyOptional {
    @BindsOptionalOf
    fun permissionRequestStrategy(): PermissionRequestStrategy
}
