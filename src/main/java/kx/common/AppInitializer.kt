package kx.common

import android.content.Context

/**
 * A suspend function of Context itself; getOrder supplies its ordering key.
 */
interface AppInitializer : suspend (Context) -> Unit {

    fun getOrder(): Int
}
