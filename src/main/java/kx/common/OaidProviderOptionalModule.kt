package kx.common

import dagger.BindsOptionalOf
import dagger.Module

@Module
interface OaidProviderOptionalModule {
    /**
     * Dagger then provides Optional<OaidProvider>, which stays empty unless some module binds
     * OaidProvider.
     */
    @BindsOptionalOf
    fun emptyProvider(): OaidProvider
}
