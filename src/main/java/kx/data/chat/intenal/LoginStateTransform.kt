/*
 * Ignores the incoming Boolean and forwards every login-state value from NIMProvider's stream to
 * the collector.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LoginStateTransform {
  suspend operator fun invoke(
    collector: FlowCollector<Boolean>,
    value: Boolean
  ) {
    collector.emitAll(NIMProvider.loginStateStream())
  }
}
