/*
 * Suspending wrapper that delegates straight to exit on the fragment.
 */
package kx.feature.product.create

internal suspend fun CreateProductFragment.exitScreen() {
    exit()
}
