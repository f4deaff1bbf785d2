/*
 * Exposes the app-wide Hilt map from route keys to Route builders.
 */
package kx.route

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RouteEntryPoint {
    fun routes(): Map<String, Route>
}
