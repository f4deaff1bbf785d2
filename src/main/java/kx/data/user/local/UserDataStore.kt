/*
 * Contract for one optional stored user, observable as a stream and changed through save, delete
 * or update.
 */
package kx.data.user.local

import kotlinx.coroutines.flow.Flow
import kx.model.User

interface UserDataStore {

    val userStream: Flow<User?>

    suspend fun get(): User?

    suspend fun save(data: User?)

    suspend fun delete()

    suspend fun update(block: suspend (User?) -> User?)

}
