/*
 * Converts the stored user to and from JSON bytes for DataStore.
 */
package kx.data.user.local

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kx.common.JsonMapper
import kx.model.User

internal class UserSerializer(
    private val jsonMapper: JsonMapper
) : Serializer<User?> {

    /**
     * Any read or parse failure is printed and becomes null, so an unreadable file looks like no
     * signed-in user.
     */
    override suspend fun readFrom(input: InputStream): User? = runCatching {
        jsonMapper.fromJson(input.readBytes(), User::class)
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()

    /**
     * Write failures are rethrown, so the DataStore update that triggered them fails.
     */
    override suspend fun writeTo(t: User?, output: OutputStream) {
        runCatching {
            output.write(jsonMapper.toJson(t).toByteArray())
        }.getOrThrow()
    }

    override val defaultValue: User? =
        null // we actually want to default to absence of a user

}
