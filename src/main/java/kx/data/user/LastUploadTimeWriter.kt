/*
 * Writes the current wall-clock time, in milliseconds, under the repository's last-upload-contacts
 * key while preferences are being edited.
 */
package kx.data.user

import androidx.datastore.preferences.core.MutablePreferences

private class LastUploadTimeWriter(
    private val repository: DefaultUserRepository
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) =
        preferences.set(repository.lastUploadContactsKey, System.currentTimeMillis())
}
