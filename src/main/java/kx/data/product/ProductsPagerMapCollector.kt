/*
 * Adapts a collector of product pages to accept values of any type, mapping each one with
 * productsPagerMapper on emit.
 */
package kx.data.product

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

import kx.model.Product

// Maps each emitted PagingData to products before passing it on
class ProductsPagerMapCollector<T>(
    private val collector: FlowCollector<PagingData<Product>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value must be PagingData; any other type fails this cast.
        val mappedValue = (value as PagingData<Any>)
            .map(transform = productsPagerMapper())

        collector.emit(mappedValue as PagingData<Product>)
    }
}
