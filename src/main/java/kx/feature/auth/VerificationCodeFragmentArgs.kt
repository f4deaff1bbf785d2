/*
 * Carries the one required phone string for the verification code screen, converting it to and
 * from navigation arguments and saved state. The instance writes the value under the "phone" key
 * into a Bundle or SavedStateHandle. The companion factories read that key back and throw
 * IllegalArgumentException when it is missing or null, so the constructor only ever receives a
 * non-null phone.
 */
package kx.feature.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerificationCodeFragmentArgs(
    val phone: String,
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("phone", this.phone)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("phone", this.phone)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(`bundle`: Bundle): VerificationCodeFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            `bundle`.setClassLoader(VerificationCodeFragmentArgs::class.java.classLoader)
            val __phone : String?
            if (`bundle`.containsKey("phone")) {
                __phone = `bundle`.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return VerificationCodeFragmentArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerificationCodeFragmentArgs {
            // Mirrors fromBundle, but reads the phone from a SavedStateHandle, where no class
            // loader has to be set.
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return VerificationCodeFragmentArgs(__phone)
        }
    }
}
