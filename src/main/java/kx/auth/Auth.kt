/*
 * Lets UI actions run only when the current auth state allows them. Each entry point gets
 * AuthHandlerEntryPoint from the application context and calls check with a getBans function,
 * usually built by bansLoader, that lists the missing permissions. check tests, in order, the
 * state type, improved information, merchant certification and then the bans. The first test that
 * fails raises its notification, unless skipNotify is set, and returns false. The action runs only
 * on true.
 */
package kx.auth

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors
import kx.common.AuthEvent
import kx.common.AuthState
import kx.common.Permission

/**
 * 验证[Fragment]权限，无权限时会弹出相应提示
 *
 * @param permissions 需要的权限，多个权限表示需全部满足
 */
inline fun Fragment.withAuthorized(
    @Permission permissions: IntArray = intArrayOf(),
    needImproveInformation: Boolean = false,
    needMerchantCertified: Boolean = false,
    skipNotify: Boolean = false,
    action: () -> Unit,
) = lazy {
    // The lazy value is read at once, so the entry point is looked up on every call;
    // requireContext throws if the fragment is not attached.
    EntryPointAccessors.fromApplication(
        requireContext().applicationContext,
        AuthHandlerEntryPoint::class.java
    )
}.value.check(needImproveInformation, needMerchantCertified, skipNotify, bansLoader(*permissions))
    .let {
        if (it) {
            action()
        }
    }

/**
 * 绑定[View]点击事件，同时验证权限。若无权限，则不会执行点击事件并弹出提示。
 *
 * @param permissions 需要的权限，多个权限表示需全部满足
 */
fun View.setOnClickListenerWithAuth(
    @Permission permissions: IntArray = intArrayOf(),
    needImproveInformation: Boolean = false,
    needMerchantCertified: Boolean = false,
    skipNotify: Boolean = false,
    listener: (View) -> Unit
) = setOnClickListenerWithAuth(
    needImproveInformation,
    needMerchantCertified,
    skipNotify,
    bansLoader(*permissions),
    listener
)

/** The form with one permission. */
fun View.setOnClickListenerWithAuth(
    @Permission permission: Int,
    needImproveInformation: Boolean = false,
    needMerchantCertified: Boolean = false,
    skipNotify: Boolean = false,
    listener: (View) -> Unit
) = setOnClickListenerWithAuth(intArrayOf(permission), needImproveInformation, needMerchantCertified, skipNotify, listener)

/**
 * 绑定[View]点击事件，同时验证权限。若无权限，则不会执行点击事件并弹出提示。
 *
 * @param getBans [AuthState.Authorized]的扩展方法，返回未获得的权限。
 */
fun View.setOnClickListenerWithAuth(
    needImproveInformation: Boolean,
    needMerchantCertified: Boolean,
    skipNotify: Boolean = false,
    getBans: AuthState.Authorized.() -> List<Int>,
    listener: (View) -> Unit
) {
    // Looked up on the first click, not when the listener is set, then reused for later clicks.
    val authHandler by lazy {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            AuthHandlerEntryPoint::class.java
        )
    }
    setOnClickListener {
        if (authHandler.check(needImproveInformation, needMerchantCertified, skipNotify, getBans)) {
            listener(it)
        }
    }
}

/**
 * 绑定权限到[MenuItem]
 *
 * @param permissions 需要的权限，多个权限表示需全部满足
 */
fun MenuItem.interceptWithAuth(
    context: Context,
    needImproveInformation: Boolean = false,
    needMerchantCertified: Boolean = false,
    @Permission vararg permissions: Int
) = interceptWithAuth(
    context,
    needImproveInformation,
    needMerchantCertified,
    bansLoader(*permissions)
)

/**
 * 绑定权限到[MenuItem]
 *
 * @param getBans [AuthState.Authorized]的扩展方法，返回未获得的权限。
 */
fun MenuItem.interceptWithAuth(
    context: Context,
    needImproveInformation: Boolean,
    needMerchantCertified: Boolean,
    getBans: AuthState.Authorized.() -> List<Int>
) {
    val authHandler by lazy {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            AuthHandlerEntryPoint::class.java
        )
    }
    // 返回true表示拦截点击
    setOnMenuItemClickListener {
        // Returning true consumes the click, so the item's normal handling runs only when check
        // passes; notifications are never skipped here.
        !authHandler.check(needImproveInformation, needMerchantCertified, false, getBans)
    }
}

/**
 * The returned function is evaluated against the state at check time, not when it is built. For
 * example, with permissions [1, 2] and only 1 held it yields [2]. With no permissions it yields an
 * empty list, which passes.
 */
fun bansLoader(@Permission vararg permissions: Int): AuthState.Authorized.() -> List<Int> =
    {
        permissions.filterNot { hasPermission(it) }
    }

@PublishedApi
internal fun AuthHandlerEntryPoint.check(
    needImproveInformation: Boolean,
    needMerchantCertified: Boolean,
    skipNotify: Boolean = false,
    getBans: AuthState.Authorized.() -> List<Int>
): Boolean =
    when (val state = authRepository().currentAuthState()) {
        is AuthState.Authorized -> {
            // Either flag requires improved information, so this test comes first and a
            // merchant-only request still fails here when information is missing.
            if ((needImproveInformation || needMerchantCertified) && !state.isImproveInformation) {
                if (!skipNotify) {
                    authEventHandler().notifyImproveInformation()
                }
                false
            } else if (needMerchantCertified && !state.isMerchantCertified) {
                if (!skipNotify) {
                    authEventHandler().notifyMerchantCertified()
                }
                false
            } else {
                state
                    .getBans()
                    .let { bans ->
                        if (bans.isEmpty()) {
                            true
                        } else {
                            if (!skipNotify) {
                                // The event carries every missing permission, not just the first.
                                authEventHandler().notify(AuthEvent.Forbidden(bans))
                            }
                            false
                        }
                    }
            }
        }
        // Returns false silently, even when skipNotify is false.
        AuthState.Initialization -> {
            false
        }
        // Notifies even when skipNotify is true.
        AuthState.Unauthorized -> {
            authEventHandler().notifyUnauthorized()
            false
        }
    }
