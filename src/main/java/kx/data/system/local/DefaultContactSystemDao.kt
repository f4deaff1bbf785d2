/*
 * Reads the device contacts provider on Dispatchers.IO. search takes Data rows whose name contains
 * the key and that have a phone number. It collects distinct lookup keys with their names up to
 * the limit, then fetches numbers for all of them in one Phone query. detail does the same for the
 * first row of a URI. Coroutine cancellation reaches each query through a CancellationSignal.
 */
package kx.data.system.local

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.core.content.ContentResolverCompat
import androidx.core.os.CancellationSignal
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.model.SystemContactSimple

@Singleton
class DefaultContactSystemDao @Inject constructor(
    @ApplicationContext
    private val context: Context,
) : ContactSystemDao {

    /**
     * The single ? is filled with %key%, so the match is a substring, and any % or _ in key acts
     * as a wildcard.
     */
    private val selection = "display_name LIKE ? and has_phone_number = 1"
    /**
     * The code below reads these columns by index: 1 is the lookup key and 2 is the display name.
     */
    private val projection = arrayOf(ContactsContract.Data._ID,ContactsContract.Data.LOOKUP_KEY, ContactsContract.Data.DISPLAY_NAME)


    @Suppress("NewApi")
    override suspend fun search(key: String, limit: Int): List<SystemContactSimple> =
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine {
                val cancellation = CancellationSignal()
                it.invokeOnCancellation {
                    cancellation.cancel()
                }
                // Data holds one row per data item, so a contact can appear several times; the
                // rows are deduplicated below.
                val cursor = ContentResolverCompat.query(
                    context.contentResolver,
                    ContactsContract.Data.CONTENT_URI,
                    projection,
                    selection,
                    arrayOf("%$key%"),
                    null,
                    cancellation
                )
                if (cursor == null) {
                    it.resume(emptyList(), null)
                } else {
                    // Keyed by lookup key, this keeps the order in which keys are first seen and
                    // collapses repeated rows of one contact.
                    val nameMap = LinkedHashMap<String, String>()
                    if (cursor.count > 0) {
                        // The loop moves, reads, then checks, so at least one row is always read.
                        // With rows A, A, B, C and limit 2 it reads A, A, B and stops.
                        do {
                            cursor.moveToNext()
                          nameMap[cursor.getString(1)]=cursor.getString(2)
                        } while (!cursor.isLast && nameMap.size < limit)
                    }
                    cursor.close()
                    val lookupKeyArray=nameMap.keys.toTypedArray()//lookup
                    val phoneMap=getPhoneNumber(*lookupKeyArray)
                    val resultList = ArrayList<SystemContactSimple>(nameMap.size)
                    for(item in nameMap){
                        // A contact with no matching Phone row gets an empty phone string.
                        resultList.add(SystemContactSimple(item.value,phoneMap.getOrDefault(item.key,"")))
                    }
                    it.resume(resultList, null)
                }
            }
        }

    /**
     * Uses only the first row the URI yields; a null cursor or an empty cursor resolves to null.
     */
    override suspend fun detail(uri: Uri): SystemContactSimple? = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine {
            val cancellation = CancellationSignal()
            it.invokeOnCancellation {
                cancellation.cancel()
            }
            val cursor = ContentResolverCompat.query(
                context.contentResolver,
                uri,
                projection,
                null,
                null,
                null,
                cancellation
            )
            if (cursor == null) {
                it.resume(null, null)
            } else if (!cursor.moveToNext()) {
                cursor.close()
                it.resume(null, null)
            } else {
                val name=cursor.getString(2)
                val lookup=cursor.getString(1)
                cursor.close()
                val phoneNumberMap=getPhoneNumber(lookup)
                val phone=phoneNumberMap.getOrDefault(lookup,"")
                it.resume(SystemContactSimple(name, phone), null)
            }
        }
    }

    @SuppressLint("Recycle")
    private fun getPhoneNumber(vararg lookup: String): Map<String, String> {
        // Each key is quoted with its inner quotes doubled, so keys a'b and c give IN
        // ('a''b','c'); a null cursor returns an empty map.
        val cursor = context.contentResolver.query(
            Phone.CONTENT_URI,
            arrayOf(Phone.LOOKUP_KEY,Phone.NUMBER),
            "${Phone.LOOKUP_KEY} in (${lookup.joinToString(",") { "'${it.replace("'", "''")}'" }})",
            null,
            null
        ) ?: return emptyMap()
        return try {
            // A later row for the same key replaces an earlier one, so a contact with several
            // numbers keeps only the last number read.
            buildMap {
                if (cursor.count > 0) {
                    do {
                        cursor.moveToNext()
                        val key: String = cursor.getString(0)
                        val value: String = cursor.getString(1)
                        // Only spaces are stripped, so 555 0100 becomes 5550100.
                        put(key, value.replace(" ", ""))
                    } while (!cursor.isLast)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        } finally {
            cursor.close()
        }
    }
}
