/*
 * Hosts the app's navigation container and, from its constructor, schedules coroutines that react
 * to app-wide streams. One checks the remote config and may open the upgrade screen. One renders
 * system notifications as notices or confirm dialogs. One turns auth events into toasts, snackbars
 * or a jump to the auth screen. One starts an RtcService for each distinct signed-in user. Every
 * navigation goes through findNavController, which reads the NavHostFragment from the inflated
 * binding, so this work only runs once the lifecycle reaches CREATED or STARTED.
 */
package com.solveria.kxb

import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withCreated
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.solveria.kxb.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import javax.inject.Inject
import android.content.Intent
import android.os.Bundle
import kx.common.AuthEvent
import kx.common.AuthEventHandler
import kx.common.bindMessageService
import kx.common.destinations
import kx.common.toolBox
import kx.data.RemoteAppConfigProvider
import kx.data.auth.AuthRepository
import kx.data.chat.ChatRepository
import kx.data.system.InitializerProvider
import kx.data.system.UpgradeRepository
import kx.data.user.UserRepository
import kx.feature.chat.RtcService
import kx.feature.notice.showNotice
import kx.model.UserProfileState
import kx.route.fillUserProfile
import kx.ui.addWarningIcon
import kx.ui.confirmAlert
import kx.ui.navigateDeepLink
import kx.ui.snack
import kx.ui.toast

@AndroidEntryPoint
internal class MainActivity :
    Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * The injected fields are assigned during onCreate. Reading one from the init block directly
     * would throw UninitializedPropertyAccessException, which is why they are only touched inside
     * coroutines that wait for CREATED or STARTED.
     */
    @Inject
    lateinit var appConfigProvider: RemoteAppConfigProvider

    @Inject
    lateinit var authEventHandler: AuthEventHandler

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var chatRepository: ChatRepository

    @Inject
    lateinit var initializerProvider: InitializerProvider

    @Inject
    lateinit var upgradeRepository: UpgradeRepository

    @Inject
    lateinit var userRepository: UserRepository

    private val notificationViewModel by viewModels<SystemNotificationViewModel>()

    /**
     * Lazy, so the snackbar is built on first use and the same instance is reused afterwards.
     * watchingNotify relies on this when it checks isShown. The action opens the phone-binding
     * deep link with bindMode=true.
     */
    private val improveInformationSnackBar by lazy {
        binding.root.snack("你需要绑定手机号才能操作", 5000, false) {
            it.addWarningIcon().setAction("绑定手机号") {
                findNavController().navigateDeepLink("app://kx.user.bind.phone?bindMode=true")
            }
        }
    }

    /**
     * Built lazily and reused like the phone-binding snackbar, but its isShown state is never
     * checked before showing it again.
     */
    private val merchantCertified by lazy {
        binding.root.snack("请先完成店铺认证", 5000, false) {
            it.addWarningIcon().setAction("去认证") {
                findNavController().navigateDeepLink("app://kx.merchant.certification")
            }
        }
    }

    /**
     * The init block runs before onCreate, so it only registers work on lifecycleScope; nothing
     * here touches the view or the injected fields synchronously.
     */
    init {
        bindMessageService()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Stops without navigating if there is no config, if updateGrade is zero or
                    // negative, or if needShowUpgrade rejects latestVersion; for example,
                    // updateGrade 0 never opens the dialog. The check runs again on every return
                    // to STARTED, so whether the prompt repeats depends on needShowUpgrade.
                    val app = appConfigProvider.getRemoteAppConfig() ?: return@launch
                    if (app.updateGrade <= 0) return@launch
                    if (!upgradeRepository.needShowUpgrade(app.latestVersion)) return@launch
                    findNavController().navigate(
                        NavMainDirections.actionUpgrade(
                            app.force,
                            app.downloadPath,
                            app.latestVersion
                        )
                    )
                }
            }
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels the handling of the previous notification when a newer
                    // one arrives.
                    notificationViewModel.notification.collectLatest { n ->
                        when (n) {
                            is SystemNotification.Notice -> {
                                // The read callback marks the notice by its id, and the nav
                                // controller is passed as a lambda so it is looked up only when
                                // needed.
                                showNotice(
                                    noticeBinding = binding.layoutNormalNotice,
                                    read = { notificationViewModel.readNotice(it.id) },
                                    notice = n.notice,
                                ) { findNavController() }
                            }

                            is SystemNotification.FillUserProfile -> {
                                val userProfile = n.userProfile
                                val result = confirmAlert(
                                    title = "完善账号资料",
                                    message = "请前往完善账号资料，完善后平台将为您推荐更精准的内容～",
                                    confirmText = "立即前往",
                                    cancelText = "算了",
                                    false,
                                )
                                // The last profile prompt is reset whatever the user answered,
                                // before any navigation to the profile form.
                                notificationViewModel.resetLastFillUserProfile()
                                if (result) gotoFillUserProfile(userProfile)
                            }

                            is SystemNotification.UnderStock -> {
                                val products = n.products
                                // With exactly one product the message names it; otherwise it
                                // shows the count, so three products give "您有3个…". An empty list
                                // also takes the count branch and shows 0.
                                val txt = if (products.size == 1) buildSpannedString {
                                    append("您的产品【")
                                    color(Color.parseColor("#3582F5")) {
                                        append(products.first().name)
                                    }
                                    append("】库存告急，请立即前往添加库存～")
                                }
                                else buildSpannedString {
                                    append("您有")
                                    color(Color.parseColor("#3582F5")) { append(products.size.toString()) }
                                    append("个产品库存告急，请立即前往添加库存～")
                                }
                                val result = confirmAlert(
                                    title = "库存不足提醒！",
                                    message = txt,
                                    confirmText = "添加库存",
                                    cancelText = "取消",
                                    false
                                )
                                if (result) {
                                    val deepLink = if (products.size == 1) "app://kx.product.edit/${products.first().barcode}" else "app://kx.product/manage"
                                    findNavController().navigateDeepLink(deepLink)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // watchingNotify suspends for as long as the auth stream is collected; it is
                // cancelled when the activity stops and restarted on the next start.
                watchingNotify()
            }
        }

        lifecycleScope.launch {
            launch {
                withCreated {
                    launch {
                        // This collector is not tied to STARTED, so it keeps running until
                        // lifecycleScope is cancelled. distinctUntilChanged stops an equal user
                        // value from starting a second RtcService, and null users are ignored.
                        userRepository.userStream
                            .distinctUntilChanged()
                            .collectLatest {
                                if (it != null) {
                                    RtcService(
                                        customerId = it.id,
                                        logo = R.drawable.ic_logo_small,
                                        chatRepository = chatRepository,
                                        initializerProvider = initializerProvider
                                    ).start(this@MainActivity)
                                }
                            }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen API requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Routes a deep link carried by an intent delivered to this already-existing activity into
        // the navigation graph.
        findNavController().handleDeepLink(intent)
    }

    private suspend fun watchingNotify() {
        authEventHandler.eventStream.collectLatest {
            // While the phone-binding snackbar is visible, every auth event is dropped rather than
            // queued.
            if (improveInformationSnackBar.isShown) return@collectLatest
            when (it) {
                is AuthEvent.Forbidden -> {
                    // Message for the first banned permission flag
                    val msg = when (it.banPermissions.first().toInt()) {
                        1 -> "该账号涉及违规，暂无法交易"
                        2 -> "该账号涉及违规，暂无法发布圈子"
                        4, 128 -> "该账号涉及违规，暂无法评论"
                        8 -> "该账号涉及违规，暂无法发布产品"
                        16 -> "该账号涉及违规，暂无法进行IM聊天"
                        32 -> "该账号涉及违规，暂无法发布招商"
                        64 -> "该账号涉及违规，暂无法发布求购"
                        else -> null
                    }
                    if (msg != null)
                        toast(msg)
                }

                is AuthEvent.ImproveInformation -> {
                    improveInformationSnackBar.show()
                }

                is AuthEvent.Unauthorized, is AuthEvent.ReSignIn -> {
                    // Both Unauthorized and ReSignIn open the auth deep link with a scene
                    // transition animation from this activity.
                    findNavController().navigateDeepLink(
                        "kx://app.auth",
                        null,
                        ActivityNavigatorExtras(ActivityOptionsCompat.makeSceneTransitionAnimation(this))
                    )
                }

                is AuthEvent.SignInOut -> {
                }

                is AuthEvent.MerchantCertified -> {
                    merchantCertified.show()
                }
            }
        }
    }

    /**
     * Fetches the NavHostFragment from the container on every call, so it only works after the
     * binding's view hierarchy exists.
     */
    private fun findNavController(): NavController =
        binding.container.getFragment<NavHostFragment>().navController

    private fun gotoFillUserProfile(userProfileState: UserProfileState) {
        // Profile completion is opened through toolBox.destinations rather than this activity's
        // nav controller.
        toolBox.destinations.fillUserProfile(userProfileState)
    }
}
