/*
 * Holds the chat screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using each property name as its key. The two writers store every field as is.
 * The two readers rebuild the object: a missing or null userId throws, and any other missing key
 * falls back to the constructor's default (null, -1, true or false). The message is written as
 * Parcelable or as Serializable, depending on which one IMMessage implements, which a reflection
 * check decides at run time. Each writer must use the same keys as its reader.
 */
package kx.feature.chat.p2p

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

data class ChatHostFragmentArgs(
    val userId: String,
    val id: String? = null,
    val type: Int = -1,
    val isCustomer: Boolean = true,
    val isImmediate: Boolean = false,
    val message: IMMessage? = null,
    val source: String? = null
) : NavArgs {
    /**
     * The casts of message to Parcelable or Serializable draw this warning because the static
     * types are unrelated; the isAssignableFrom guard picks at run time which cast runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("id", this.id)
        result.putInt("type", this.type)
        result.putBoolean("isCustomer", this.isCustomer)
        result.putBoolean("isImmediate", this.isImmediate)
        // Parcelable is checked first, so it wins if IMMessage implements both. If it implements
        // neither, the message key is never written, and fromBundle then reads message as null.
        if (Parcelable::class.java.isAssignableFrom(IMMessage::class.java)) {
            result.putParcelable("message", this.message as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IMMessage::class.java)) {
            result.putSerializable("message", this.message as Serializable?)
        }
        result.putString("source", this.source)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("id", this.id)
        result.set("type", this.type)
        result.set("isCustomer", this.isCustomer)
        result.set("isImmediate", this.isImmediate)
        if (Parcelable::class.java.isAssignableFrom(IMMessage::class.java)) {
            result.set("message", this.message as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IMMessage::class.java)) {
            result.set("message", this.message as Serializable?)
        }
        result.set("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatHostFragmentArgs {
            // Points the bundle at this class's loader, so a parcelled message can be rebuilt from
            // app classes when it is read.
            bundle.classLoader = ChatHostFragmentArgs::class.java.classLoader
            val userId : String?
            if (bundle.containsKey("userId")) {
                // getString gives null both for a stored null and for a value that is not a
                // String, and either case is rejected below.
                userId = bundle.getString("userId")
                if (userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val id : String?
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
            } else {
                id = null
            }
            val type : Int
            if (bundle.containsKey("type")) {
                // The -1 default only applies when the key is absent; a key holding a non-int
                // value reads as 0 from getInt.
                type = bundle.getInt("type")
            } else {
                type = -1
            }
            val isCustomer : Boolean
            if (bundle.containsKey("isCustomer")) {
                isCustomer = bundle.getBoolean("isCustomer")
            } else {
                isCustomer = true
            }
            val isImmediate : Boolean
            if (bundle.containsKey("isImmediate")) {
                isImmediate = bundle.getBoolean("isImmediate")
            } else {
                isImmediate =  false
            }
            val message : IMMessage?
            if (bundle.containsKey("message")) {
                if (Parcelable::class.java.isAssignableFrom(IMMessage::class.java) || Serializable::class.java.isAssignableFrom(IMMessage::class.java)) {
                    // The untyped get is cast straight to IMMessage?, so a different object stored
                    // under message throws ClassCastException here.
                    message = bundle.get("message") as IMMessage?
                } else {
                    throw UnsupportedOperationException(IMMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                message = null
            }
            val source : String?
            if (bundle.containsKey("source")) {
                source = bundle.getString("source")
            } else {
                source = null
            }
            return ChatHostFragmentArgs(userId, id, type, isCustomer, isImmediate, message, source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatHostFragmentArgs {
            // Unlike fromBundle, a key that is present but null is rejected for type, isCustomer
            // and isImmediate, because the handle can hold null for these primitive fields.
            val userId : String?
            if (savedStateHandle.contains("userId")) {
                userId = savedStateHandle["userId"]
                if (userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val id : String?
            if (savedStateHandle.contains("id")) {
                id = savedStateHandle["id"]
            } else {
                id = null
            }
            val type : Int?
            if (savedStateHandle.contains("type")) {
                type = savedStateHandle["type"]
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                type = -1
            }
            val isCustomer : Boolean?
            if (savedStateHandle.contains("isCustomer")) {
                isCustomer = savedStateHandle["isCustomer"]
                if (isCustomer == null) {
                    throw IllegalArgumentException("Argument \"isCustomer\" of type boolean does not support null values")
                }
            } else {
                isCustomer = true
            }
            val isImmediate : Boolean?
            if (savedStateHandle.contains("isImmediate")) {
                isImmediate = savedStateHandle["isImmediate"]
                if (isImmediate == null) {
                    throw IllegalArgumentException("Argument \"isImmediate\" of type boolean does not support null values")
                }
            } else {
                isImmediate =  false
            }
            val message : IMMessage?
            if (savedStateHandle.contains("message")) {
                if (Parcelable::class.java.isAssignableFrom(IMMessage::class.java) || Serializable::class.java.isAssignableFrom(IMMessage::class.java)) {
                    // The generic get is an unchecked cast, so a stored value of the wrong type
                    // only fails later, when message is used as an IMMessage.
                    message = savedStateHandle["message"]
                } else {
                    throw UnsupportedOperationException(IMMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                message = null
            }
            val source : String?
            if (savedStateHandle.contains("source")) {
                source = savedStateHandle["source"]
            } else {
                source = null
            }
            return ChatHostFragmentArgs(userId, id, type, isCustomer, isImmediate, message, source)
        }
    }
}
