/*
 * Carries the edit screen's two navigation arguments, an optional address and a merchant flag, to
 * and from a Bundle or a SavedStateHandle under the keys "address" and "is_merchant". Writers and
 * readers must use the same keys. How the address is stored is chosen at runtime by whether
 * UserAddress implements Parcelable or Serializable; if it implements neither,
 * UnsupportedOperationException is thrown. A null address is still stored under its key, so
 * Args(null, true) round-trips to Args(null, true) instead of failing as missing.
 */
package kx.feature.mine.address.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.UserAddress

data class EditUserAddressFragmentArgs(
    val address: UserAddress?,
    val isMerchant: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that is both is stored as Parcelable. The safe
        // cast turns a null address into a null entry instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
            result.putParcelable("address", this.address as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                UserAddress::class.java
            )
        ) {
            result.putSerializable("address", this.address as? Serializable)
        } else {
            throw UnsupportedOperationException(
                UserAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Stored as a primitive, so fromBundle reads it back with getBoolean.
        result.putBoolean("is_merchant", this.isMerchant)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branch order as toBundle, so both targets store the address the same way.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
            result.set("address", this.address as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
            result.set("address", this.address as? Serializable)
        } else {
            throw UnsupportedOperationException(
                UserAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("is_merchant", this.isMerchant)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditUserAddressFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal UserAddress with
            // this app's classes instead of the framework loader.
            bundle.classLoader = EditUserAddressFragmentArgs::class.java.classLoader
            val __address : UserAddress?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    __address = bundle.get("address") as UserAddress?
                } else {
                    throw UnsupportedOperationException(UserAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __isMerchant : Boolean
            // getBoolean would return false for a missing key, so presence is checked first to
            // make absence an error instead of a silent false.
            if (bundle.containsKey("is_merchant")) {
                __isMerchant = bundle.getBoolean("is_merchant")
            } else {
                throw IllegalArgumentException("Required argument \"is_merchant\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return EditUserAddressFragmentArgs(__address, __isMerchant)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditUserAddressFragmentArgs {
            val __address : UserAddress?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    __address = savedStateHandle.get<UserAddress?>("address")
                } else {
                    throw UnsupportedOperationException(UserAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __isMerchant : Boolean?
            if (savedStateHandle.contains("is_merchant")) {
                __isMerchant = savedStateHandle.get<Boolean?>("is_merchant")
                if (__isMerchant == null) {
                    throw IllegalArgumentException("Argument \"is_merchant\" of type boolean " +
                            "does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"is_merchant\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // __isMerchant is smart-cast to non-null by the check above.
            return EditUserAddressFragmentArgs(__address, __isMerchant)
        }
    }
}
