/*
 * Calls the hidden android.os.SystemProperties class through reflection, resolving the class and
 * its get and set methods lazily on first use. Any failure is printed and swallowed: get then
 * returns null, and set does nothing.
 */
package kx.common

import java.lang.reflect.Method

object SystemProperties {

    private val delegate: Class<*> by lazy { Class.forName("android.os.SystemProperties") }
    private val getMethod: Method by lazy { delegate.getMethod("get", String::class.java) }
    private val setMethod: Method by lazy { delegate.getMethod("set", String::class.java, String::class.java) }

    fun get(key: String): String? = try {
        // Both methods are static, so the receiver passed to invoke is null.
        getMethod.invoke(null, key) as String?
    } catch (t: Throwable) {
        t.printStackTrace()
        null
    }

    fun set(key: String, value: String) {
        try {
            setMethod.invoke(null, key, value)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
