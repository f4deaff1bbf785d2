/*
 * Turns a FetchCallback into a resumed coroutine: a success gives the requested enable flag, and a
 * failure gives an error.
 */
package kx.data.chat.intenal

import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.CancellableContinuation
import kx.common.MessageException
import kotlin.coroutines.resume

class SetNotifyCallback(
    private val co: CancellableContinuation<Result<Boolean>>,
    private val enable: Boolean,
) : FetchCallback<Void> {

    override fun onSuccess(param: Void?) {
        co.resume(Result.success(enable))
    }

    override fun onException(exception: Throwable?) {
        // A null exception becomes a MessageException, so the failure always has a cause.
        co.resume(Result.failure(exception ?: MessageException("失败")))
    }

    /**
     * The failure code is not kept in the error.
     */
    override fun onFailed(code: Int) {
        co.resume(Result.failure(MessageException("失败")))
    }
}
