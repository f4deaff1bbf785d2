/*
 * Gives access to NIM services behind streams of SDK and login state. Callers can suspend until
 * the SDK is ready or data sync finishes before they obtain a service.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.msg.MsgService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlin.reflect.KClass

/**
 * 网易云提供者
 */
interface NIMProvider {

    val sdkStatusStream: Flow<Boolean>

    /**
     * Suspends until sdkStatusStream emits true. Any false emissions before that are skipped.
     */
    suspend fun awaitSdkInitDone() {
        sdkStatusStream.first { it }
    }

    val loginStateStream: SharedFlow<Boolean>

    suspend fun awaitSyncDataDone()

    suspend fun <T : Any> service(clazz: KClass<T>): T

    fun <T : Any> serviceStream(clazz: KClass<T>): Flow<T>

    suspend fun messageService(): MsgService = service(MsgService::class)

    companion object
}

suspend inline fun <reified T : Any> NIMProvider.service(): T = service(T::class)
