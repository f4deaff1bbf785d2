package kx.common

import android.content.Context

/**
 * A suspend function of Context itself; order supplies its ordering key.
 */
interface AppInitializer : suspend (Context) -> Unit {

    val order: Int
}
