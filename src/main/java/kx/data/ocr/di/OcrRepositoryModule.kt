/*
 * Dagger module that binds DefaultOcrRepository as the singleton OcrRepository wherever this
 * module is installed.
 */
package kx.data.ocr.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.ocr.DefaultOcrRepository
import kx.data.ocr.OcrRepository

@Module
internal abstract class OcrRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun repo(
        repo: DefaultOcrRepository,
    ): OcrRepository
}
