/*
 * Maps each remote footprint to a model footprint, applying the footprint type fixed at
 * construction.
 */
package kx.data.user

import kx.data.user.remote.FootPrintRemote
import kx.model.FootPrint

private class FootPrintConverter(
    private val type: Int
) : suspend (FootPrintRemote) -> FootPrint {
    override suspend fun invoke(remote: FootPrintRemote): FootPrint =
        remote.toFootPrint(type)
}
