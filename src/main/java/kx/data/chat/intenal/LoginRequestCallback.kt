/*
 * Adapts the NIM login callback to a coroutine continuation by resuming it with a Result. Success
 * carries the LoginInfo and failure carries an exception. Outside development environments, a
 * failed login also starts a background fetch and save of a fresh IM token.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kx.common.MessageException
import kx.network.unpack
import kotlin.coroutines.resume

internal class LoginRequestCallback(private val cc: CancellableContinuation<Result<LoginInfo>>,
                                    private  val provider: DefaultNIMProvider
) : RequestCallback<LoginInfo> {
    override fun onSuccess(param: LoginInfo) {
        cc.resume(Result.success(param))
    }

    override fun onFailed(code: Int) {
        // The continuation is resumed right away below. The token fetch runs on the provider's
        // scope half a second later and never changes this login's result.
        provider.scope.launch {
            delay(500)
            if (!provider.appConfig.developmentEnv) {
                // Nothing is saved when getOrNull yields null.
                provider.imAuthApi.imToken()
                    .unpack()
                    .getOrNull()?.let {
                        //把后端获取的token存起来
                        provider.tokenManager.saveImToken(
                            it
                        )
                    }

            }
        }
        // The message is the fixed prefix followed by the code, so code 302 ends in "302".
        cc.resume(
            Result.failure(MessageException("失败:" + code))
        )
    }

    override fun onException(exception: Throwable?) {
        // A null exception still gives a failure, using a generic MessageException.
        cc.resume(Result.failure(exception ?: MessageException("失败")))
    }
}
