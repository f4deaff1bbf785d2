package kx.data.user

import kx.data.user.remote.FootPrintRemote
import kx.model.FootPrint

// Maps one paged footprint item, loaded as a remote footprint, to a footprint of the given type.
internal class FootPrintMapping(
    private val type: Int
) : suspend (Any) -> FootPrint {
    override suspend fun invoke(value: Any): FootPrint = (value as FootPrintRemote).toFootPrint(type)
}
