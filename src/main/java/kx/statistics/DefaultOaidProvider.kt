/*
 * Gives the device OAID to anyone injecting OaidProvider by turning the Umeng SDK's callback
 * lookup into a suspending call. One instance, holding the application context, serves the whole
 * app.
 */
package kx.statistics

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.common.OaidProvider
import kotlin.coroutines.resume

@Singleton
class DefaultOaidProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : OaidProvider {

    override suspend fun getOaid(): String? = suspendCancellableCoroutine { continuation ->
        runCatching {
            // The callback's value, which may be null, resumes the suspended caller.
            UMConfigure.getOaid(context) { oaid ->
                continuation.resume(oaid)
            }
        }.onFailure {
            // 获取失败时返回null
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }

}
