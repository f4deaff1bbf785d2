/*
 * Builds the "mine" profile screen: it wires toolbar, header, statistics, merchant, funds, order,
 * tab and tool sections to deep-link navigation, and pushes view-model data back into the layout.
 * onViewCreated binds every section and then starts collectors tied to the view lifecycle; the
 * init block starts resume-time jobs tied to the fragment lifecycle instead. Collector objects
 * receive the fragment and call its internal update methods and fields. buyOrder and saleOrder
 * live only between onViewCreated and onDestroyView, so code reading them must run while a view
 * exists.
 */
package kx.feature.mine

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import kx.auth.setOnClickListenerWithAuth
import kx.common.getTinyString
import kx.common.setOnClickListener
import kx.feature.mine.databinding.FragmentMineBinding
import kx.location.KXLocation
import kx.model.FundsStatistics
import kx.model.MerchantCertificationState
import kx.tips.OperateResultTips
import kx.ui.defaultNavOptions
import kx.ui.navigateDeepLink
import kx.ui.repeatOnResumed
import kx.ui.repeatOnStarted
import kx.ui.viewLifecycleScope
import kx.wechat.WechatService

/**
 * The binding is created through FragmentMineBinding::inflate passed to the base class, and
 * wechatService and kxLocation are field-injected by Hilt.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {

    internal val viewModel by viewModels<MineViewModel>()

    @Inject
    lateinit var wechatService: WechatService

    @Inject
    lateinit var kxLocation: KXLocation

    /**
     * These hold views of the current binding, so they stay null until initOrder runs and are
     * cleared again in onDestroyView.
     */
    internal var buyOrder: ContentBuyOrderViewHolder? = null
    internal var saleOrder: ContentSaleOrderViewHolder? = null


    /**
     * It is lazy because requireContext() throws before the fragment is attached, so the tips
     * cannot be built at construction time.
     */
    internal val certSuccessTips by lazy {
        OperateResultTips(requireContext(), kx.ui.R.mipmap.ic_tips_success_2, "恭喜认证成功", "店铺认证成功后发布的产品可正常交易～")
    }

    /**
     * These jobs use the fragment's lifecycleScope because no view lifecycle exists yet in init.
     * They therefore live across view re-creations and run again on every resume.
     */
    init {
        lifecycleScope.launch {
            repeatOnResumed(CertificationSyncOnResume(this@MineFragment))
        }

        lifecycleScope.launch {
            repeatOnResumed(CertTipsOnResume(this@MineFragment))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initOrder comes first so both order holders exist before the collectors launched at the
        // end of this method start.
        initOrder()
        initToolbar()
        initHeader()
        initBusiness()
        initMerchant()
        initState()
        initTab()
        initFunds()
        initTools()
        initPaymentTips()
        // viewLifecycleScope jobs are cancelled with the view, so the collectors never touch a
        // destroyed binding.
        viewLifecycleScope.launch {
            repeatOnResumed(ResumedCollectors(this@MineFragment))
        }
        viewLifecycleScope.launch {
            repeatOnStarted(StartedLocationCollector(this@MineFragment))
        }
    }

    override fun onDestroyView() {
        // Dropping the holders before super releases their references to views that are about to
        // be destroyed.
        buyOrder = null
        saleOrder = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        // One listener serves both toolbars. It returns true for every item, ids not listed
        // included, so each menu click counts as handled.
        val listener = Toolbar.OnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.service -> wechatService.openService()
                R.id.settings -> findNavController().navigateDeepLink(
                    "app://kx.settings"
                )
            }
            true
        }
        // Registering on both toolbars gives the same actions whichever one is currently shown.
        binding.toolbarBlack.setOnMenuItemClickListener(listener)
        binding.toolbarWhite.setOnMenuItemClickListener(listener)
    }

    /**
     * Header motion progress is the collapsed fraction of the app bar, clamped below at 0. For
     * example, a vertical offset of -150 with a total scroll range of 300 gives 150 / 300 = 0.5.
     */
    private fun initHeader() {
        // Drive the header motion by how far the app bar has collapsed
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.motion.progress =
                max(0F, min(100F, (-verticalOffset).toFloat() / appBarLayout?.totalScrollRange?.toFloat()!!))
        })
    }

    private fun initBusiness() {
        // All three views, the empty-state layout included, open the same channel editor with
        // right-to-left slide animations.
        listOf<View>(
            binding.content.business.root,
            binding.content.business.businessDetail,
            binding.content.businessEmptyLayout
        ).setOnClickListener {
            findNavController().navigateDeepLink(
                "app://kx.merchant.channel.edit",
                defaultNavOptions {
                    anim {
                        enter = R.anim.slide_in_right
                        exit = R.anim.slide_out_left
                        popEnter = R.anim.slide_in_left
                        popExit = R.anim.slide_out_right
                    }
                }
            )
        }
    }

    private fun initMerchant() {
        // 店铺认证
        binding.content.storeCertificationLayout.setOnClickListenerWithAuth(needImproveInformation = true) {
            // MerchantCertificationNavigator is handed in as the coroutine block, so it runs as a
            // suspending job that is cancelled if the view goes away.
            viewLifecycleScope.launch(block = MerchantCertificationNavigator(this@MineFragment))
        }

        binding.content.businessQualificationLayout.setOnClickListenerWithAuth(needImproveInformation = true) {
            findNavController().navigateDeepLink(
                "app://kx.merchant.qualification",
            )
        }

        binding.content.businessQualificationTips.businessQualificationAction.setOnClickListenerWithAuth(needImproveInformation = true) {
            findNavController().navigateDeepLink(
                "app://kx.merchant.qualification",
            )
        }
    }

    // 更新资质审核状态显隐
    internal fun updateMerchantQualification(isSubmit: Boolean) {
        // When submitted, both action buttons are hidden and the whole tips card becomes the entry
        // to the qualification page. Otherwise the card's listener is removed and the visible
        // action button is the only entry.
        binding.content.businessQualification.businessQualificationAction.isVisible = !isSubmit
        binding.content.businessQualificationTips.businessQualificationAction.isVisible = !isSubmit
        if (isSubmit) {
            binding.content.businessQualificationTips.root.setOnClickListenerWithAuth(needImproveInformation = true) {
                findNavController().navigateDeepLink(
                    "app://kx.merchant.qualification",
                )
            }
        } else {
            binding.content.businessQualificationTips.root.setOnClickListener(null)
        }
    }

    // 更新认证状态文案
    internal fun updateMerchantState(@MerchantCertificationState state: Int) {
        // The action is hidden only for Success, so its "认证通过" text is never shown. For example,
        // Failed shows "认证失败", and any state not listed falls through to "审核中".
        binding.content.storeCertification.storeCartAction.isVisible = state != MerchantCertificationState.Success
        binding.content.storeCertification.storeCartAction.text = when (state) {
            MerchantCertificationState.ConfirmSigning -> "确定签约"
            MerchantCertificationState.InformationFiling -> "信息备案"
            MerchantCertificationState.ScanCodeAuthentication -> "扫码认证"
            MerchantCertificationState.Failed -> "认证失败"
            MerchantCertificationState.Success -> "认证通过"
            MerchantCertificationState.NotSubmitted -> getString(R.string.immediately_certified)
            else -> "审核中"
        }
    }

    private fun initState() {
        viewLifecycleScope.launch {
            // This sync runs each time the view reaches RESUMED and is cancelled when it drops
            // below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, StatisticsSync(this@MineFragment))
        }

        binding.statusStatistics.footprint.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.footprint")
        }

        binding.statusStatistics.fav.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.favorites")
        }

        binding.statusStatistics.follow.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.follows")
        }

        binding.statusStatistics.fans.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.fans")
        }


    }

    /**
     * Each tab opens the manage page of its content type through a deep link.
     */
    private fun initTab() {
        val content = binding.content

        content.tabs.tabProduct.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.product/manage")
        }

        content.tabs.tabSeek.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.product.seek/manage")
        }

        content.tabs.tabInvest.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.product.invest/manage")
        }

        content.tabs.tabMoment.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.moment/manage")
        }
    }

    private fun initFunds() {
        binding.content.fundsManage.run {
            // Funds entries pass both needImproveInformation and needMerchantCertified to the auth
            // click helper, unlike the merchant entries, which pass only the first.
            fundsDetail.setOnClickListenerWithAuth(needImproveInformation = true, needMerchantCertified = true) {
                findNavController().navigateDeepLink("app://kx.funds")
            }

            // The amount and its label share one target so a tap on either opens the same page.
            listOf(canWithdrawAmount, canWithdrawAmountLabel).forEach {
                it.setOnClickListenerWithAuth(needImproveInformation = true, needMerchantCertified = true) {
                    findNavController().navigateDeepLink("app://kx.funds.withdraw.index")
                }
            }

            listOf(pendingReceiveAmount, pendingReceiveAmountLabel).forEach {
                it.setOnClickListenerWithAuth(needImproveInformation = true, needMerchantCertified = true) {
                    findNavController().navigateDeepLink("app://kx.funds.receive")
                }
            }
        }
    }

    private fun initOrder() {
        buyOrder = ContentBuyOrderViewHolder(binding.content.buyOrder)
        saleOrder = ContentSaleOrderViewHolder(binding.content.saleOrder)
    }

    private fun initTools() {
        // The holder is not stored. It binds its own listeners on creation, and the fragment keeps
        // no reference to it.
        RecommendToolsViewHolder(binding.content.tools, wechatService)
    }

    private fun initPaymentTips() {
        binding.content.paymentTips.paymentAction.setOnClickListener {
            findNavController().navigateDeepLink("app://kx.settings/payment")
        }
    }

    /**
     * Each call returns a new UserInfoBinder bound to this fragment.
     */
    internal fun userStreamCollector() = UserInfoBinder(this)

    internal fun updateFunds(statistics: FundsStatistics) {
        binding.content.fundsManage.run {
            // The alias only names the funds binding received through run.
            val business = this

            // Each amount is formatted with getTinyString before display. canWithdrawAmount shows
            // the statistics' pendingWithdrawAmount field.
            business.settleAmount.text = statistics.settleAmount.getTinyString()
            business.canWithdrawAmount.text = statistics.pendingWithdrawAmount.getTinyString()
            business.pendingReceiveAmount.text = statistics.pendingReceiveAmount.getTinyString()
        }
    }
}
