/*
 * Pulls ChatModule's bindings into the graph through includes and declares none of its own.
 */
package kx.data.chat.di;

import dagger.Module;

@Module(includes = {ChatModule.class})
public final class HiltWrapper_ChatModule {
}
