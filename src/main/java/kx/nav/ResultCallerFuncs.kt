/*
 * Creates a ResultCaller, ResultCaller() by default, and runs initResultCaller on this fragment.
 */
package kx.nav

import androidx.fragment.app.Fragment

fun <T> Fragment.resultCaller(block: () -> ResultCaller<T> = { ResultCaller() }): ResultCaller<T> =
    block().run {
        initResultCaller()
        this
    }
