package kx.nav

import androidx.fragment.app.Fragment

/**
 * The destination side of a navigate-for-result: a fragment opened with a "request_key" argument
 * answers it with [setResult]. Fragments take it by delegation: `ResultCaller<T> by ResultCaller()`.
 */
interface ResultCaller<T> {

    /** Whether the fragment was opened for a result. */
    fun isNeedResult(fragment: Fragment): Boolean = fragment.requestKey() != null

    /** Call once the fragment is created: a back press then answers the request with null. */
    fun Fragment.initResultCaller()

    /** Answers the request with [result], then (with [popBack]) leaves the fragment. */
    context(Fragment)
    fun setResult(result: T?, popBack: Boolean = true)

    companion object {
        operator fun <T> invoke(): ResultCaller<T> = DefaultResultCaller()
    }
}
