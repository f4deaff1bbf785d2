/*
 * Context extension that fetches OrderValidation through the Hilt entry point, always resolving
 * from applicationContext.
 */
@file:JvmName("OrderValidationEntryPointKt")

package kx.data.order

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

fun Context.orderValidation(): OrderValidation =
    EntryPointAccessors.fromApplication(
        applicationContext,
        OrderValidationEntryPoint::class.java
    ).orderValidation()
