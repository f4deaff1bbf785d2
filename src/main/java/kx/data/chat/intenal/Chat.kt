/*
 * Bridges the NIM SDK's callback futures into coroutines, turning each callback outcome into a
 * Result instead of a thrown error.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.RequestCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.common.MessageException

/**
 * Suspends until the NIM request completes and wraps its outcome in a [Result].
 */
suspend fun <T> InvocationFuture<T>.await(): Result<T> =
    suspendCancellableCoroutine { cont ->
        this.setCallback(object : RequestCallback<T> {
            override fun onSuccess(result: T) {
                cont.resume(Result.success(result))
            }

            // The numeric failure code is kept only inside the exception's message text, so
            // callers see it only there.
            override fun onFailed(code: Int) {
                cont.resume(Result.failure(MessageException("失败:$code")))
            }

            override fun onException(exception: Throwable?) {
                cont.resume(Result.failure(exception ?: MessageException("失败")))
            }

        })
    }
