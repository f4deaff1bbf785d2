/*
 * Empty Dagger module whose only role is to include OaidProviderOptionalModule.
 */
package kx.common;

import dagger.Module;

@Module(
    includes = OaidProviderOptionalModule.class
)
public final class HiltWrapper_OaidProviderOptionalModule {
}
