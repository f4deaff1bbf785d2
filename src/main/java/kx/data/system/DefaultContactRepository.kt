/*
 * Passes contact search and detail requests straight to ContactSystemDao, adding no caching,
 * mapping or dispatcher switch.
 */
package kx.data.system

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import kx.data.system.local.ContactSystemDao
import kx.model.SystemContactSimple

@Singleton
class DefaultContactRepository @Inject constructor(
    private val contactSystemDao: ContactSystemDao
) : ContactRepository {

    override suspend fun search(key: String, limit: Int): List<SystemContactSimple>{
        return contactSystemDao.search(key, limit)
    }

    override suspend fun detail(uri: Uri): SystemContactSimple? {
        return  contactSystemDao.detail(uri)
    }
}
