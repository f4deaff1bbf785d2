/*
 * Inside the scope, someFlag.has checks whether current contains that flag.
 */
package kx.common

@JvmInline
value class FlagScope(
    val current: Flag
) {
    val Flag.has: Boolean
        get() = current.contains(this)
}
