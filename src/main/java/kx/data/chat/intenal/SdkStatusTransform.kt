/*
 * Ignores the incoming Boolean and relays the SDK's main-process init-complete results, taken from
 * its lifecycle observer service, to the collector.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SdkStatusTransform {
  suspend operator fun invoke(
    collector: FlowCollector<Boolean>,
    value: Boolean
  ) {
    val sdkStatusService =
      NIMClient.getService(SdkLifecycleObserver::class.java)
    // Turns the SDK's observer registration into a flow
    val flow = (sdkStatusService::observeMainProcessInitCompleteResult).asFlow()
    // emitAll suspends until the observed flow completes, so this call holds the caller's
    // collection for that long.
    collector.emitAll(flow)
  }
}
