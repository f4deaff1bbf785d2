/*
 * Dagger module that supplies one app-wide EvaluateApi, which Retrofit builds from the Retrofit
 * instance that the graph injects.
 */
package kx.data.evaluate.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.data.evaluate.remote.EvaluateApi
import retrofit2.Retrofit

@Module
internal object EvaluateModule{

    @Provides @Singleton
    @JvmName("evaluateApi\$data_release")
    internal fun evaluateApi(retrofit: Retrofit):EvaluateApi{
        return retrofit.create(EvaluateApi::class.java)
    }
}
