/*
 * Lets Dagger inject RemoteLog as an Optional that is empty when unbound.
 */
package kx.common

import dagger.BindsOptionalOf
import dagger.Module

@Module
interface RemoteLogOptionalModule {
    @BindsOptionalOf
    fun emptyProvider(): RemoteLog
}
