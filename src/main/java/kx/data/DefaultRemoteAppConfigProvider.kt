/*
 * Fetches the remote app config for the android platform and this app's version code. The first
 * successful result is kept in memory so later calls skip the request, while a failure returns
 * null and is retried on the next call.
 */
package kx.data

import javax.inject.Inject
import javax.inject.Singleton
import kx.common.AppConfig
import kx.data.system.remote.SystemApi
import kx.data.system.remote.req.RemoteVersionReq
import kx.model.RemoteAppConfig
import kx.network.unpack

@Singleton
class DefaultRemoteAppConfigProvider @Inject constructor(
    private val api: SystemApi,
    private val appConfig: AppConfig,
) : RemoteAppConfigProvider {

    private var remoteAppConfig: RemoteAppConfig? = null

    private suspend fun loadRemoteAppConfig(version: Int): Result<RemoteAppConfig> {
        val req = RemoteVersionReq("android", version)
        return api.remoteAppConfig(req).unpack()
    }

    override suspend fun getRemoteAppConfig(): RemoteAppConfig? =
        remoteAppConfig ?: loadRemoteAppConfig(appConfig.versionCode)
            .getOrNull()
            .also {
                // Only a non-null result is stored.
                remoteAppConfig = it ?: return@also
            }
}
