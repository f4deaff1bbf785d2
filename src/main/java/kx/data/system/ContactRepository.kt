/*
 * Searches system contacts by key with a result limit, and loads one contact by Uri.
 */
package kx.data.system

import android.net.Uri
import kx.model.SystemContactSimple

interface ContactRepository {
    suspend fun search(key: String, limit: Int): List<SystemContactSimple>
    suspend fun detail(uri: Uri): SystemContactSimple?
}
