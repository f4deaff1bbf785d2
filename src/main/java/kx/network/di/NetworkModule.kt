/*
 * Dagger module that builds the app's single OkHttpClient, Retrofit instance and ApiCreator, each
 * feeding the next: the client backs Retrofit and Retrofit backs ApiCreator. The client puts
 * IO-exception mapping, authorization and a 401 handler ahead of any interceptors contributed to
 * the injected set. The empty-set contribution keeps that set bindable when no other module adds
 * to it. Retrofit targets the configured server base URL and routes calls through a result call
 * adapter.
 */
package kx.network.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kx.common.AppConfig
import kx.common.AuthEventHandler
import kx.common.JsonMapper
import kx.network.ApiCreator
import kx.network.IOExceptionInterceptor
import kx.network.NetworkAmountConverter
import kx.network.NetworkStringConverter
import kx.network.ResultCallAdapterFactory
import kx.network.auth.AuthorizationInterceptor
import kx.network.auth.TokenProvider
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    /**
     * Гарантирует, что [Set<Interceptor>] всегда будет зарегистрирован в графе,
     * даже если никто другой не добавил в него интерцепторы.
     */
    @Provides
    @ElementsIntoSet
    @JvmSuppressWildcards
    fun primeEmptyInterceptor(): Set<Interceptor> = emptySet()

    @Provides
    @Singleton
    @JvmName("client\$network_release")
    internal fun client(
        jsonMapper: JsonMapper,
        tokenProvider: TokenProvider,
        authEventHandler: AuthEventHandler,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
    ): okhttp3.OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so these three wrap
        // every interceptor from the injected set.
        val builder = okhttp3.OkHttpClient.Builder()
            .addInterceptor(IOExceptionInterceptor(jsonMapper))
            .addInterceptor(AuthorizationInterceptor(tokenProvider))
            .addInterceptor(object : okhttp3.Interceptor {
                override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
                    val response = chain.proceed(chain.request())
                    // On a 401 the handler is notified and stored tokens are cleared, but the
                    // response still reaches the caller unchanged. runBlocking holds the OkHttp
                    // worker thread until the clear finishes.
                    if (response.code == 401) {
                        authEventHandler.notifyUnauthorized()
                        runBlocking { tokenProvider.clear() }
                    }
                    return response
                }
            })

        // Сортировка по InjectOrder.order; интерцепторы без InjectOrder получают порядок 0.
        interceptors
            .sortedBy { (it as? kx.common.InjectOrder)?.order ?: 0 }
            .forEach(builder::addInterceptor)

        return builder.build()
    }

    @Provides
    @Singleton
    @JvmName("retrofit\$network_release")
    internal fun retrofit(
        config: AppConfig,
        client: okhttp3.OkHttpClient,
        gson: Gson,
    ): Retrofit {
        // Retrofit tries converter factories in registration order, so the amount and string
        // converters get the first chance before Gson, which would otherwise claim every type.
        val retrofit = retrofit2.Retrofit.Builder()
            .client(client)
            .baseUrl(config.serverBaseUrl)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(NetworkAmountConverter.factory())
            .addConverterFactory(NetworkStringConverter.factory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit
    }

    @Provides
    @Singleton
    @JvmName("apiCreator\$network_release")
    internal fun apiCreator(retrofit: Retrofit): ApiCreator {
        // Bridges a KClass to Retrofit's Java-class create, which returns a proxy implementing the
        // given API interface.
        return object : ApiCreator {
            override fun <T : Any> create(clazz: kotlin.reflect.KClass<T>): T {
                return retrofit.create(clazz.java)
            }
        }
    }
}
