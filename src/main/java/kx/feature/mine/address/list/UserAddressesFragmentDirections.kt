/*
 * Builds the NavDirections for the action_edit navigation action. It packs an optional address and
 * the merchant flag into the arguments Bundle that the destination reads.
 */
package kx.feature.mine.address.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.feature.mine.R
import kx.model.UserAddress

class UserAddressesFragmentDirections private constructor() {
	private data class ActionEdit(val address: UserAddress?, val isMerchant: Boolean) : NavDirections {
		override val actionId: Int = R.id.action_edit

		/**
		 * The bundle is built fresh each time arguments is read. A null address is still written
		 * under "address", as a null value.
		 */
		override val arguments: Bundle get() {
			val result = Bundle()
			// The branch depends only on UserAddress's class, so every call takes the same path.
			// Parcelable is tried first, then Serializable. If the class is neither, the exception
			// is thrown when arguments is read, not when actionEdit is called.
			if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
				result.putParcelable("address", this.address as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
				result.putSerializable("address", this.address as Serializable?)
			} else {
				throw UnsupportedOperationException(UserAddress::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			result.putBoolean("is_merchant", this.isMerchant)
			return result
		}
	}

	companion object {
		fun actionEdit(address: UserAddress?, isMerchant: Boolean): NavDirections =
				ActionEdit(address, isMerchant)
	}
}
