/*
 * Exposes an SdkLifecycleObserver's main-process-init registration as a plain function value,
 * passing the observer and the Boolean through unchanged.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver

internal class MainProcessInitObserverRef(private val receiver: SdkLifecycleObserver) :
    (Observer<Boolean>, Boolean) -> Unit {
    override fun invoke(onlysBoolean: Observer<Boolean>, value: Boolean) {
        receiver.observeMainProcessInitCompleteResult(onlysBoolean, value)
    }
}
