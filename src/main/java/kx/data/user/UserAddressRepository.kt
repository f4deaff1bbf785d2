/*
 * Declares paged reading and Result-returning writes for user addresses, split into merchant and
 * non-merchant sets by an isMerchant flag or the payload's field.
 */
package kx.data.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kx.model.UserAddress

interface UserAddressRepository {

    fun userAddressPager(isMerchant: Boolean): Flow<PagingData<@JvmSuppressWildcards UserAddress>>

    /**
     * The return type is nullable, so callers must handle getting no default address.
     */
    suspend fun getDefault(isMerchant: Boolean):UserAddress?

    suspend fun createUserAddress(payload: UserAddressPayload): Result<Unit>

    suspend fun updateUserAddress(id: Int, payload: UserAddressPayload): Result<Unit>

    suspend fun deleteUserAddress(id: Int): Result<Unit>

    suspend fun setUserAddressDefault(id: Int,isMerchant: Boolean): Result<Unit>
}
