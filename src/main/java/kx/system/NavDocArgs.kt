/*
 * Carries one required AppDocument value, stored under the key "doc", between a navigation Bundle
 * or a SavedStateHandle and a NavDocArgs instance. The two writers put the document into a fresh
 * container, and the two companion readers take it back out. The reader and writer for one
 * container type are meant to be used as a pair. Every path checks whether AppDocument is
 * Parcelable or Serializable first, and throws UnsupportedOperationException when it is neither.
 */
package kx.system

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.AppDocument

data class NavDocArgs(
    val doc: AppDocument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class AppDocument, not at the runtime object, so every
        // instance takes the same branch. Parcelable is tried first, which means a type that
        // implements both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AppDocument::class.java)) {
            result.putParcelable("doc", this.doc as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppDocument::class.java)) {
            result.putSerializable("doc", this.doc as Serializable)
        } else {
            throw UnsupportedOperationException(AppDocument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AppDocument::class.java)) {
            result.set("doc", this.doc as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppDocument::class.java)) {
            result.set("doc", this.doc as Serializable)
        } else {
            throw UnsupportedOperationException(AppDocument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavDocArgs {
            // The Bundle gets this class's loader so that a parcelled AppDocument can be
            // unmarshalled when it is read below.
            bundle.classLoader = NavDocArgs::class.java.classLoader
            val document : AppDocument?
            if (bundle.containsKey("doc")) {
                if (Parcelable::class.java.isAssignableFrom(AppDocument::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppDocument::class.java)) {
                    // The cast is to a nullable type, so a null stored under "doc" gets past the
                    // cast and is rejected by the null check below.
                    document = bundle.get("doc") as AppDocument?
                    if (document == null) {
                        throw IllegalArgumentException("Argument \"doc\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AppDocument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error, because no default value exists to fall back on.
                throw IllegalArgumentException("Required argument \"doc\" is missing and does not have an android:defaultValue")
            }
            return NavDocArgs(document)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavDocArgs {
            val document : AppDocument?
            if (savedStateHandle.contains("doc")) {
                if (Parcelable::class.java.isAssignableFrom(AppDocument::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppDocument::class.java)) {
                    // The typed get works like the Bundle read: a stored null reaches the explicit
                    // check below.
                    document = savedStateHandle.get<AppDocument?>("doc")
                    if (document == null) {
                        throw IllegalArgumentException("Argument \"doc\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AppDocument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doc\" is missing and does not have an android:defaultValue")
            }
            return NavDocArgs(document)
        }
    }
}
