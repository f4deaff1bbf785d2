/*
 * Holds the two navigation arguments for the address list screen and turns them into, or reads
 * them from, a Bundle or a SavedStateHandle. Both use the keys "request_key" and "is_merchant". A
 * missing key falls back to the constructor defaults, null and false.
 */
package kx.feature.mine.address.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UserAddressesFragmentArgs(
        val requestKey: String? = null,
        val isMerchant: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("request_key", this.requestKey)
        result.putBoolean("is_merchant", this.isMerchant)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("request_key", this.requestKey)
        result.set("is_merchant", this.isMerchant)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserAddressesFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = UserAddressesFragmentArgs::class.java.classLoader
            val __requestKey: String?
            if (bundle.containsKey("request_key")) {
                __requestKey = bundle.getString("request_key")
            } else {
                __requestKey = null
            }
            val __isMerchant: Boolean
            // If the key is absent, isMerchant stays false. A present key returns its stored
            // boolean.
            if (bundle.containsKey("is_merchant")) {
                __isMerchant = bundle.getBoolean("is_merchant")
            } else {
                __isMerchant = false
            }
            return UserAddressesFragmentArgs(__requestKey, __isMerchant)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UserAddressesFragmentArgs {
            val __requestKey : String?
            if (savedStateHandle.contains("request_key")) {
                // A key stored with a null value gives a null requestKey, the same as when the key
                // is absent.
                __requestKey = savedStateHandle["request_key"]
            } else {
                __requestKey = null
            }
            // The type is nullable because the handle's get can return null. A key stored as null
            // throws, while a missing key falls back to false.
            val __isMerchant : Boolean?
            if (savedStateHandle.contains("is_merchant")) {
                __isMerchant = savedStateHandle["is_merchant"]
                if (__isMerchant == null) {
                    throw IllegalArgumentException("Argument \"is_merchant\" of type boolean does not support null values")
                }
            } else {
                __isMerchant = false
            }
            return UserAddressesFragmentArgs(__requestKey, __isMerchant)
        }
    }
}
