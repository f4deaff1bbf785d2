/*
 * A suspend check of whether an order number is your own, reported through Result.
 */
package kx.data.order

interface OrderValidation {
    suspend fun isOwn(orderNo: String): Result<Boolean>
}
