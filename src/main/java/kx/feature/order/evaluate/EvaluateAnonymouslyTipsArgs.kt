/*
 * Holds the single required navigation argument isBuyer and converts it to and from a Bundle or
 * SavedStateHandle under the key "isBuyer". The two readers are strict: each throws
 * IllegalArgumentException when the key is absent, since no default exists. The handle reader also
 * rejects a stored null. EvaluateAnonymouslyViewModel builds its flag through
 * fromSavedStateHandle.
 */
package kx.feature.order.evaluate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EvaluateAnonymouslyTipsArgs(
    val isBuyer: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBuyer", this.isBuyer)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isBuyer", this.isBuyer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvaluateAnonymouslyTipsArgs {
            bundle.setClassLoader(EvaluateAnonymouslyTipsArgs::class.java.classLoader)
            val __isBuyer : Boolean
            // The key check is needed because getBoolean returns false for a missing key, which
            // would silently show the seller label instead of failing.
            if (bundle.containsKey("isBuyer")) {
                __isBuyer = bundle.getBoolean("isBuyer")
            } else {
                throw IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
            }
            return EvaluateAnonymouslyTipsArgs(
                __isBuyer
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EvaluateAnonymouslyTipsArgs {
            // Nullable because the handle lookup is untyped; a key present with a null value
            // passes contains but is rejected below.
            val __isBuyer : Boolean?
            if (savedStateHandle.contains("isBuyer")) {
                __isBuyer = savedStateHandle["isBuyer"]
                if (__isBuyer == null) {
                    throw IllegalArgumentException("Argument \"isBuyer\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
            }
            return EvaluateAnonymouslyTipsArgs(
                __isBuyer
            )
        }
    }
}
