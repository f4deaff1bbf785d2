/*
 * Exposes initialization and agreement states as boolean flows; the default await methods suspend
 * until each flow first emits true.
 */
package kx.data.system

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

interface InitializerProvider {

    val initStateStream: Flow<Boolean>

    suspend fun awaitInitDone() {
        initStateStream.first { it }
    }

    fun agreementStream(): Flow<Boolean>

    suspend fun awaitAgreement() {
        agreementStream().first { it }
    }

    suspend fun setAgreement()

}
