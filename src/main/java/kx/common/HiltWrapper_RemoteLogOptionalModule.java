/*
 * Empty Dagger module whose only role is to include RemoteLogOptionalModule.
 */
package kx.common;

import dagger.Module;

@Module(
    includes = RemoteLogOptionalModule.class
)
public final class HiltWrapper_RemoteLogOptionalModule {
}
