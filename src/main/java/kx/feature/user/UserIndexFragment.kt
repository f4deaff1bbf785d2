/*
 * Builds a user's page from one view model state stream. On view creation it wires both toolbars,
 * the tab pager and the three action buttons. It then collects `uiStateStream` for the view's
 * lifetime and rewrites the whole header from each state. The follow and unfollow buttons only ask
 * the view model to act. Their visibility changes only when a later state arrives with a different
 * `isFollow`.
 */
package kx.feature.user

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.user.databinding.FragmentUserIndexBinding
import kx.model.LoadState
import kx.ui.bind
import kx.ui.navigate
import kx.ui.navigateDeepLink
import kx.ui.setup
import kx.ui.viewLifecycleScope

/**
 * A user's home page (app://kx.user/{user_id}/index): header with avatar, name (the remark when
 * set), introduction and business, follow / contact actions, and the tabs of that user's moments,
 * products, invest and seek posts and qualifications. The tabs share this page's view model
 * through the nav_user graph.
 */
@AndroidEntryPoint
class UserIndexFragment : Hilt_UserIndexFragment<FragmentUserIndexBinding>(FragmentUserIndexBinding::inflate) {

    /**
     * Tied to the nav_user back stack entry rather than to this fragment, so the same instance
     * outlives this view while the graph stays on the back stack.
     */
    private val viewModel by hiltNavGraphViewModels<UserIndexViewModel>(R.id.nav_user)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbarLight)
        setup(binding.toolbarDark)
        // The light toolbar shows over the expanded header image, the dark one once collapsed.
        binding.userAppbar.addOnOffsetChangedListener { appBar, offset ->
            val collapsed = -offset >= appBar.totalScrollRange
            // The offset runs from 0 when fully expanded down to minus `totalScrollRange`. With a
            // range of 300, an offset of -300 gives collapsed = true and shows the dark toolbar.
            // `isInvisible` keeps both toolbars' space in the layout.
            binding.toolbarDark.isInvisible = !collapsed
            binding.toolbarLight.isInvisible = collapsed
        }
        // One page per `UserIndexTab` entry, in enum order. The `when` covers every entry, so
        // adding a tab without a branch does not compile.
        binding.userTabs.bind(binding.userPagers, UserIndexTab.entries) { tab ->
            when (tab) {
                UserIndexTab.Moment -> UserMomentFragment()
                UserIndexTab.Product -> UserProductFragment()
                UserIndexTab.Invest -> UserInvestFragment()
                UserIndexTab.Seek -> UserSeekFragment()
                UserIndexTab.Qualification -> UserQualificationFragmentFragment()
            }
        }
        binding.follow.setOnClickListener {
            // Runs in the view's lifecycle scope, so a pending call is cancelled if the view is
            // destroyed first.
            viewLifecycleScope.launch { viewModel.follow() }
        }
        binding.cancelFollow.setOnClickListener {
            viewLifecycleScope.launch { viewModel.cancelFollow() }
        }
        binding.contact.setOnClickListener {
            // The chat deep link is built from the `userId` in this page's navigation arguments.
            findNavController().navigateDeepLink("app://kx.chat/${viewModel.args.userId}")
        }
        viewLifecycleScope.launch {
            // `collectLatest` cancels the previous block when a newer state arrives. The block
            // never suspends, so in practice each state is applied in full.
            viewModel.uiStateStream.collectLatest { state ->
                binding.notFound.isVisible = state.userState is LoadState.Failure
                // Set before the user check, so a failed load shows the not-found view even though
                // there is no user to draw. While the user is null, the rest of the header keeps
                // whatever it showed last.
                val user = state.user ?: return@collectLatest
                // A remark that is null or empty falls back to the nickname.
                binding.username.text = user.remark?.takeIf { it.isNotEmpty() } ?: user.nickname
                // Another user's name opens the remark editor.
                binding.username.setOnClickListener(if (state.isMine) null else View.OnClickListener {
                    // The click listener is rebuilt on every state, so it always captures the
                    // current user's id. On the user's own page it is cleared to null.
                    navigate(UserIndexFragmentDirections.actionEditRemark(user.id))
                })
                binding.userAvatar.setAvatar(user.avatar)
                binding.userIntroduction.text = user.introduction
                // `toDays` truncates: 36 hours since `createTime` gives 1 day. A `createTime` in
                // the future gives a negative count.
                binding.useTime.text = "已使用商友汇${TimeUnit.MILLISECONDS.toDays(Date().time - user.createTime.time)}天"
                // With no background image, `load` is not called and the view keeps its previous
                // content.
                user.homeBackgroundImage?.let { binding.appBarImage.load(it) }
                // Business names are joined with the separator shown. An empty list gives empty
                // text.
                binding.business.businessValue.text = user.merchant.business.joinToString("、") { it.name }
                binding.business.channelValue.text = user.merchant.channels.joinToString("、")
                // Exactly one of follow and unfollow shows on another user's page. For example,
                // `isFollow` = true shows unfollow only. On the user's own page, neither follow
                // button nor contact shows.
                binding.follow.isVisible = !state.isMine && !state.isFollow
                binding.cancelFollow.isVisible = !state.isMine && state.isFollow
                binding.contact.isVisible = !state.isMine
            }
        }
    }
}
