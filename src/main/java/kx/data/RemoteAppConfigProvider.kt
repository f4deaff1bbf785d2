/*
 * Lets a config provider be called like a function, and invoking it delegates to
 * getRemoteAppConfig.
 */
package kx.data

import kx.model.RemoteAppConfig

interface RemoteAppConfigProvider : suspend () -> RemoteAppConfig? {

    override suspend operator fun invoke(): RemoteAppConfig? =
        getRemoteAppConfig()

    suspend fun getRemoteAppConfig(): RemoteAppConfig?
}
