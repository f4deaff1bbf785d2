/*
 * Lets code that Hilt does not inject pull the singleton-component OrderValidation binding.
 */
package kx.data.order

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface OrderValidationEntryPoint {
    fun orderValidation(): OrderValidation
}
