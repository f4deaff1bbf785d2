package kx.app

import android.content.Context
import com.solveria.kxb.ConfigModule
import java.util.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kx.data.auth.AuthRepository
import kx.data.auth.DefaultAuthRepository
import kx.data.auth.DefaultUnauthorizedEventHandler
import kx.data.auth.di.AuthModule
import kx.data.file.di.OSSApiModule
import kx.data.system.di.SystemModule
import kx.data.system.local.DefaultContactSystemDao
import kx.data.user.DefaultUserRepository
import kx.data.user.di.UserModule
import kx.model.di.ModelModule
import kx.model.di.gson
import kx.network.di.NetworkModule
import kx.data.DefaultRemoteAppConfigProvider
import stub.server.Main

/**
 * The app's singletons, built as its Hilt modules build them, against the stand-in server on
 * localhost (the setting [ConfigModule.SERVER_BASE_URL]). One device: users sign in one after another.
 */
class AppGraph(val context: Context) {
    init {
        System.setProperty(ConfigModule.SERVER_BASE_URL, "http://127.0.0.1:${Main.start(0)}/")
    }

    val config = ConfigModule.config()
    val tokens = AuthModule.authTokenManager(context)
    val events = DefaultUnauthorizedEventHandler()
    val jsonMapper = ModelModule.jsonMapper(gson)
    val apiCreator = NetworkModule.apiCreator(
        NetworkModule.retrofit(config, NetworkModule.client(jsonMapper, tokens, events, emptySet()), gson),
    )
    val userDataStore = UserModule.userDataStore(context, jsonMapper)
    val authApi = AuthModule.authApi(apiCreator)
    val authState = AuthModule.authStateProvider(tokens, userDataStore, authApi)
    val auth: AuthRepository = DefaultAuthRepository(context, authApi, config, tokens, authState, events, tokens, userDataStore, Optional.empty())
    val fileApi = OSSApiModule.fileApi(
        context, OSSApiModule.ossApi(apiCreator),
        DefaultRemoteAppConfigProvider(SystemModule.systemApi(apiCreator), config), Optional.empty(),
    )
    val users = DefaultUserRepository(
        context, DefaultContactSystemDao(context), UserModule.userContactApi(apiCreator), userDataStore,
        authState, UserModule.userApi(apiCreator), fileApi,
    )

    /** Signs in with the code the server texts to [phone]; returns the signed-in user's id. */
    suspend fun signIn(phone: String): Int {
        auth.sendSignInVerifyCode(phone).getOrThrow()
        auth.signInWithPhone(phone, Main.smsCode(phone)).getOrThrow()
        return withTimeout(10_000) { users.userStream.first { it.phone == phone } }.id
    }

    fun close() {
        Main.stop()
        System.clearProperty(ConfigModule.SERVER_BASE_URL)
    }
}
