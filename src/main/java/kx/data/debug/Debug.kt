/*
 * Module-internal preferences DataStore on Context; the delegate keeps one instance per process
 * for this file name.
 */
package kx.data.debug

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.debugPreference: DataStore<Preferences> by preferencesDataStore(name = "debug_settings.xml")
