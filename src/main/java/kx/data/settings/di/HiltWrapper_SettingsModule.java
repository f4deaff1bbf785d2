/*
 * Exposes SettingsModule's bindings through includes, adding none of its own.
 */
package kx.data.settings.di;

import dagger.Module;

@Module(includes = {SettingsModule.class})
public final class HiltWrapper_SettingsModule {
}
