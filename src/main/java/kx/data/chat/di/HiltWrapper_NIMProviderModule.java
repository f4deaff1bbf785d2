/*
 * Pulls NIMProviderModule's bindings into the graph through includes and adds none itself.
 */
package kx.data.chat.di;

import dagger.Module;

@Module(includes = {NIMProviderModule.class})
public final class HiltWrapper_NIMProviderModule {
}
