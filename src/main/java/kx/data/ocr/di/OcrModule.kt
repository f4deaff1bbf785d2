package kx.data.ocr.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.common.AppConfig
import kx.data.ocr.remote.OcrApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OcrApi calls the OCR market service by absolute URLs, signed with the app code
 * ("Authorization: APPCODE <code>") instead of the user token, and reads plain JSON bodies.
 */
@Module
object OcrModule {

    @Provides
    @Singleton
    @JvmName("ocrApi\$data_release")
    internal fun ocrApi(config: AppConfig, gson: Gson): OcrApi = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "APPCODE ${config.ocrAppCode}").build())
        }.build())
        .baseUrl(config.serverBaseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(OcrApi::class.java)
}
