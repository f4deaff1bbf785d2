/*
 * Reads device contacts, either by a substring name search capped by a limit or as one contact by
 * URI.
 */
package kx.data.system.local

import android.net.Uri
import kx.model.SystemContactSimple

interface ContactSystemDao {
    suspend fun search(key: String, limit: Int): List<SystemContactSimple>//模糊搜索


    suspend fun detail(uri: Uri): SystemContactSimple?
}
