/*
 * Exposes the mock-pay debug setting as a Flow of booleans.
 */
package kx.data.debug

import kotlinx.coroutines.flow.Flow

interface DebugRepository {

    fun getMockPay(): Flow<Boolean>

}
