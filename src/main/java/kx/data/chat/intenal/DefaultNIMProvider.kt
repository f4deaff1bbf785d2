/*
 * Ties the IM SDK session to app auth state. Each ready signal from the SDK leads through user and
 * token to LoginInfo and a login call, after which loginStateStream follows the SDK's own login
 * state. A separate collector logs out whenever the token stream carries an empty token. service()
 * and serviceStream() hand out SDK services only once initialisation is done.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kx.common.AppConfig
import kx.data.auth.AuthTokenManager
import kx.data.chat.remote.ImAuthApi
import kx.data.user.local.UserDataStore

/**
 * Signs the IM SDK in with the signed-in user's id and IM token whenever both tokens are held,
 * signs it out when the access token is cleared, and hands out the SDK's services once it is
 * initialised.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Singleton
class DefaultNIMProvider @Inject constructor(
    internal val tokenManager: AuthTokenManager,
    internal val userDataStore: UserDataStore,
    internal val appConfig: AppConfig,
    internal val imAuthApi: ImAuthApi,
) : NIMProvider {

    internal val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override val sdkStatusStream: Flow<Boolean> = NIMProvider.sdkStatusStream()

    /**
     * transformLatest restarts the user-and-token stage on each ready signal, and whatever it
     * emits must be a LoginInfo or the cast throws. mapLatest cancels an unfinished login when a
     * newer one arrives. The login Result is dropped, and flatMapLatest switches to the SDK login
     * state. Eagerly with replay 1 starts at construction and gives late collectors the last
     * state.
     */
    override val loginStateStream: SharedFlow<Boolean> = sdkStatusStream.filter { it }
        .transformLatest<Boolean, Any?> { UserTokenFlatMapLatest(this@DefaultNIMProvider)(this, it) }
        .mapLatest { login(it as LoginInfo) }
        .flatMapLatest { NIMProvider.loginStateStream() }
        .shareIn(scope, SharingStarted.Eagerly, 1)

    init {
        scope.launch {
            // Each empty token emitted runs a new ImLogoutHandler.
            tokenManager.tokenStream.filter { it.isEmpty() }.collect { ImLogoutHandler()(it) }
        }
    }

    /**
     * Suspends until LoginRequestCallback resumes cc with the Result.
     */
    private suspend fun login(info: LoginInfo): Result<LoginInfo> = suspendCancellableCoroutine { cc ->
        NIMClient.getService(AuthService::class.java).login(info).setCallback(LoginRequestCallback(cc, this))
    }

    override suspend fun awaitSyncDataDone() {
        // first() returns on the first status that isSyncCompleted accepts, then cancels the
        // callbackFlow.
        callbackFlow { observeSyncDataStatus() }.first { isSyncCompleted(it) }
    }

    /**
     * Waits for awaitSdkInitDone before reaching getService.
     */
    override suspend fun <T : Any> service(clazz: KClass<T>): T {
        awaitSdkInitDone()
        return NIMClient.getService(clazz.java)
    }

    /**
     * Emits a freshly fetched service for each true status and skips false ones.
     */
    override fun <T : Any> serviceStream(clazz: KClass<T>): Flow<T> =
        sdkStatusStream.filter { it }.map { NIMClient.getService(clazz.java) }
}
