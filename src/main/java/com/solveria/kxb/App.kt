package com.solveria.kxb

import coil.ImageLoader
import coil.ImageLoaderFactory
import dagger.hilt.android.HiltAndroidApp
import kx.qrcode.gen.QrCodeFetcher

/**
 * The application named in the manifest; Hilt_App builds the singleton component on first use.
 * Coil takes its image loader from here: the default one, which also draws QR codes.
 */
@HiltAndroidApp
class App : Hilt_App(), ImageLoaderFactory {
    override fun newImageLoader() = ImageLoader.Builder(this).components { add(QrCodeFetcher.Factory()) }.build()
}
