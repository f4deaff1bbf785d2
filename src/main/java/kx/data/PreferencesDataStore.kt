/*
 * Gives every Context one lazily created preferences DataStore under this fixed name.
 */
package kx.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.publicDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "public_key_value.xml",
)
