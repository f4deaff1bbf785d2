package kx.data.chat.intenal

import com.netease.nimlib.sdk.NIMClient
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

/**
 * Emits the NIM service for clazz once for every upstream value. The Boolean itself is ignored, so
 * false also triggers an emission.
 */
internal class ServiceStreamMapCollector<T:Any>(private val collector: FlowCollector<T>,
                                      private val clazz: KClass<T>
):FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        collector.emit(NIMClient.getService(clazz.java))
    }

}
