/*
 * Keeps the signed-in user as one nullable value in a JSON file through Jetpack DataStore, where
 * null means no user. Every write goes through updateData, and readers observe the result through
 * userStream.
 */
package kx.data.user.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kx.common.JsonMapper
import kx.model.User

class DefaultUserDataStore(
    @ApplicationContext context: Context,
    jsonMapper: JsonMapper
) : UserDataStore {

    /**
     * DataStore expects one active instance per file; UserModule provides this class as a
     * singleton, which keeps it to one.
     */
    private val userStore: DataStore<User?> = DataStoreFactory.create(
        serializer = UserSerializer(jsonMapper),
        corruptionHandler = null,
        migrations = emptyList(),
        produceFile = { context.dataStoreFile("user-information.json") },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    override val userStream: Flow<User?> = userStore.data

    override suspend fun get(): User? = userStream.first()

    override suspend fun save(data: User?) {
        userStore.updateData { data }
    }

    override suspend fun delete() {
        userStore.updateData { null }
    }

    /**
     * The block receives the current stored value and its return replaces it, so read-modify-write
     * happens as one step rather than as get followed by save.
     */
    override suspend fun update(block: suspend (User?) -> User?) {
        userStore.updateData(transform = block)
    }

}
