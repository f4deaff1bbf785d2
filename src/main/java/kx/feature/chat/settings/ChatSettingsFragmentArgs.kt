/*
 * Carries the chat settings screen's two arguments, a required customer id and an optional system
 * flag, between a typed data class and the key-value forms Android navigation uses, Bundle and
 * SavedStateHandle. The to-methods write both values under the keys "customer_id" and "is_system",
 * and the from-methods read the same keys back, so all four must agree on them. Reading throws
 * IllegalArgumentException when customer_id is absent or null. A missing is_system becomes false.
 */
package kx.feature.chat.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatSettingsFragmentArgs(
    val customerId: String,
    val isSystem: Boolean = false,
) : NavArgs {

    /**
     * @suppress
     */
    @Suppress("unused")
    fun toBundle(): Bundle {
        // Both keys are always written, so fromBundle never takes its missing-key branches for a
        // bundle built here.
        val result = Bundle()
        result.putString("customer_id", this.customerId)
        result.putBoolean("is_system", this.isSystem)
        return result
    }

    /**
     * @suppress
     */
    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["customer_id"] = this.customerId
        result["is_system"] = this.isSystem
        return result
    }

    companion object {
        /**
         * @suppress
         */
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatSettingsFragmentArgs {
            // Set before any read so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = ChatSettingsFragmentArgs::class.java.classLoader
            val __customerId : String?
            if (bundle.containsKey("customer_id")) {
                // A key that is present but holds null is rejected as well as a missing key.
                __customerId = bundle.getString("customer_id")
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customer_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id\" is missing and does not have an android:defaultValue")
            }
            val __isSystem : Boolean
            if (bundle.containsKey("is_system")) {
                // getBoolean returns a primitive, so unlike fromSavedStateHandle no null check is
                // needed here.
                __isSystem = bundle.getBoolean("is_system")
            } else {
                __isSystem = false
            }
            return ChatSettingsFragmentArgs(__customerId, __isSystem)
        }

        /**
         * @suppress
         */
        @Suppress("unused")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatSettingsFragmentArgs {
            val __customerId : String?
            if (savedStateHandle.contains("customer_id")) {
                // The handle returns whatever was stored under the key, so an explicit null must
                // be rejected.
                __customerId = savedStateHandle["customer_id"]
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customer_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id\" is missing and does not have an android:defaultValue")
            }
            val __isSystem : Boolean?
            if (savedStateHandle.contains("is_system")) {
                // Values in the handle are boxed, so a stored null is possible and is rejected
                // instead of defaulting to false.
                __isSystem = savedStateHandle["is_system"]
                if (__isSystem == null) {
                    throw IllegalArgumentException("Argument \"is_system\" of type boolean does not support null values")
                }
            } else {
                __isSystem = false
            }
            return ChatSettingsFragmentArgs(__customerId, __isSystem)
        }
    }
}
