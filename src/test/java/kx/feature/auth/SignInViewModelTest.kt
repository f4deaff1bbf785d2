/*
 * Builds SignInViewModel on JDK dynamic proxies for the repositories, plus hand-written message
 * and WeChat stubs. Each proxy records every call in calls and answers by method name, so the test
 * can check which repository methods ran and with what arguments.
 */
package kx.feature.auth

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kx.common.Message
import kx.common.MessageService
import kx.common.TextContent
import kx.data.auth.AuthRepository
import kx.data.system.SystemRepository
import kx.data.user.UserRepository
import kx.wechat.WechatAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in: phone sign-in sends the number typed last; WeChat without a code fails with a message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInViewModelTest {

    private val calls = mutableListOf<List<Any?>>()
    private val errors = mutableListOf<String>()

    /**
     * Kotlin mangles the names of functions that take or return inline classes such as Result by
     * adding a dash suffix. The recorded name keeps only the part before the dash. dropLast(1)
     * removes the Continuation that a suspend function receives last. The answer lambda still
     * receives the full name.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val list = args?.toList().orEmpty()
            calls.add(listOf(method.name.substringBefore('-')) + list.dropLast(1))
            answer(method.name, list)
        } as T

    /**
     * Only phone sign-in succeeds. Every other AuthRepository call answers null.
     */
    private val auth = proxy<AuthRepository> { name, _ ->
        if (name.startsWith("signInWithPhone")) Result.success(Unit) else null
    }
    /**
     * The SMS state stream is empty, and every other SystemRepository call answers false.
     */
    private val system = proxy<SystemRepository> { name, _ ->
        if (name == "sendSmsStateStream") emptyFlow<Any>() else false
    }
    private val messages = object : MessageService {
        override val messageStream = MutableSharedFlow<Message>()
        override fun error(message: TextContent) { errors += message.toString() }
        override fun message(message: TextContent) { errors += message.toString() }
    }
    private val noCodeWechat = object : WechatAuth {
        // A null code stands for WeChat returning no authorization code.
        override suspend fun signIn(scope: String, state: String): String? = null
    }

    private val vm = SignInViewModel(noCodeWechat, auth, system, messages, proxy<UserRepository> { _, _ -> null })

    @Test
    fun phoneSignInSendsTheTypedNumberAndWechatWithoutCodeFails() = runBlocking {
        vm.updateInputPhone("13800000000")
        assertTrue(vm.signInWithPhone("123456"))
        // The recorded call holds the phone number typed last, followed by the code.
        assertTrue(calls.contains(listOf("signInWithPhone", "13800000000", "123456")))

        assertTrue(vm.signInWechat().isFailure)
        assertEquals(listOf("登录失败"), errors)
        // With no code, the view model never reaches AuthRepository's WeChat sign-in.
        assertTrue(calls.none { it.first() == "signInWithWechat" })
    }
}
