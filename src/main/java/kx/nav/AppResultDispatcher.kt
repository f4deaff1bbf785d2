/*
 * Declares keyed results: setResult posts a value, and the suspending await returns type T.
 */
package kx.nav

import androidx.fragment.app.Fragment

interface AppResultDispatcher {

    suspend fun <T> await(fragment: Fragment, key: String): T

    fun setResult(key: String, result: Any?)
}
