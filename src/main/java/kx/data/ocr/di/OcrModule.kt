package kx.data.ocr.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.common.AppConfig
import kx.common.systemProperty
import kx.data.ocr.remote.OcrApi
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OcrApi calls the OCR market service by absolute URLs, signed with the app code
 * ("Authorization: APPCODE <code>") instead of the user token, and reads plain JSON bodies.
 * The setting [OCR_BASE_URL] (read as ConfigModule.SERVER_BASE_URL is; it ends with "/"), when set,
 * sends each call to its path under that base instead, e.g. the backend stand-in on this machine.
 */
@Module
object OcrModule {
    const val OCR_BASE_URL = "kxb.ocr_base_url"

    @Provides
    @Singleton
    @JvmName("ocrApi\$data_release")
    internal fun ocrApi(config: AppConfig, gson: Gson): OcrApi = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val url = systemProperty(OCR_BASE_URL, System.getProperty(OCR_BASE_URL) ?: "").toHttpUrlOrNull()
                ?.resolve(chain.request().url.encodedPath.drop(1)) ?: chain.request().url
            chain.proceed(chain.request().newBuilder().url(url).header("Authorization", "APPCODE ${config.ocrAppCode}").build())
        }.build())
        .baseUrl(config.serverBaseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(OcrApi::class.java)
}
