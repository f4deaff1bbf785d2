/*
 * Runtime-retained annotation whose companion holds integer codes for release channels; the codes
 * skip 8.
 */
package kx.common

@Retention(AnnotationRetention.RUNTIME)
annotation class ReleaseChannel {
    companion object {
        const val HUA_WEI = 2
        const val XIAO_MI = 3
        const val OPPO = 4
        const val VIVO = 5
        const val YYB = 6
        const val WDJ = 7
        const val TIK_TOK = 9
    }
}
