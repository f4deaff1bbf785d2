/*
 * Tests moment rules both on plain objects and inside a Robolectric activity. CreateMode turns a
 * new or edited moment into the publish form's starting state. MomentChangePayload flags which
 * counters differ between two versions of a moment. MomentContentAdapter is checked against a
 * FeedPage fragment's lifecycle: detaching the adapter must not stop the page, and destroying the
 * activity must release the adapter's video player.
 */
package kx.feature.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.isActive
import kx.feature.moment.create.CreateMode
import kx.feature.moment.create.CreateMomentUIState
import kx.feature.moment.items.MomentContentAdapter
import kx.feature.moment.items.MomentViewHolder
import kx.feature.moment.items.UiItemModel
import kx.model.Moment
import kx.model.MomentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Moments: the publish form an edit starts from, which feed changes rebind a row in part, and the feed page's adapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MomentRulesTest {

    /** A feed page: its view is the list. */
    class FeedPage : Fragment() {
        /**
         * The fragment's whole view is a RecyclerView with a vertical linear layout, so tests can
         * cast requireView() to the list.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
    }

    /**
     * Every MomentActions call is answered with Unit and does nothing, so the adapter can be built
     * without real handlers.
     */
    private val actions = Proxy.newProxyInstance(MomentActions::class.java.classLoader, arrayOf(MomentActions::class.java)) { _, _, _ -> Unit } as MomentActions

    /**
     * Builds moment 7 with fixed text and optional type, like and comment counts and favourite
     * flag. By default it has one image and one file whose extension is upper-case MP4.
     */
    private fun moment(type: MomentType? = null, likes: Int = 0, comments: Int = 0, fav: Boolean = false, images: MutableList<String> = mutableListOf("a.jpg", "b.MP4")) = Moment(
        7, null, comments, "新到一批货", 0, Date(0), "", 3, "张三",
        images, fav, false, likes, null, null, emptyList(), 1, type, 0, false,
    )

    @Test
    fun editingAScheduledMomentRestoresItsFormWithAutoSendOn() {
        // A new moment starts from the default form.
        assertEquals(CreateMomentUIState(), CreateMode.New.toUiState())

        // The default moment has no type, so the form is expected to use PRODUCT_SALE, while an
        // explicit type such as PRODUCT_SEEK is kept. The two files map to image then video, so
        // the upper-case MP4 extension must still count as video. Auto-send comes back on with 30
        // days, and location comes back off.
        val form = CreateMode.Edit(moment()).toUiState()
        assertEquals(MomentType.PRODUCT_SALE, form.type)
        assertEquals("新到一批货", form.content)
        assertEquals(listOf(false, true), form.images.map { it.isVideo })
        assertTrue(form.autoSend)
        assertEquals(30, form.autoSendDay)
        assertFalse(form.location)
        assertNull(form.locationResult)
        assertEquals(MomentType.PRODUCT_SEEK, CreateMode.Edit(moment(MomentType.PRODUCT_SEEK)).toUiState().type)
    }

    @Test
    fun onlyChangedCountersAreRebound() {
        // Identical moments give no payload, so nothing is rebound.
        assertNull(MomentChangePayload.build(moment(), moment()))
        val liked = MomentChangePayload.build(moment(), moment(likes = 1))!!
        assertTrue(liked.isLikeChange)
        assertFalse(liked.isFollowChange)
        assertFalse(liked.isCommentChange)
        // Changing the comment count and the favourite flag sets the comment and follow flags,
        // while the like flag stays clear.
        val followedAndCommented = MomentChangePayload.build(moment(), moment(comments = 2, fav = true))!!
        assertTrue(followedAndCommented.isFollowChange)
        assertTrue(followedAndCommented.isCommentChange)
        assertFalse(followedAndCommented.isLikeChange)
    }

    /** A started activity showing a feed page, and the page. */
    private fun feedPage(): Pair<ActivityController<FragmentActivity>, FeedPage> {
        // setup() takes the activity through to resumed, and commitNow adds the page
        // synchronously, so its view exists as soon as this returns.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = FeedPage()
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun takingTheFeedAdapterOffItsListLeavesThePageRunning() {
        val page = feedPage().second
        val list = page.requireView() as RecyclerView
        list.adapter = MomentContentAdapter(page, actions)
        // Setting the adapter to null detaches it from the list, yet the page's view lifecycle
        // scope must still be active afterwards.
        list.adapter = null
        assertTrue(page.viewLifecycleOwner.lifecycleScope.isActive)
    }

    @Test
    fun theFeedsVideoPlayerIsReleasedWithThePage() {
        val (activity, page) = feedPage()
        val list = page.requireView() as RecyclerView
        val adapter = MomentContentAdapter(page, actions)
        list.adapter = adapter
        val video = UiItemModel.Video(moment(images = mutableListOf("https://localhost/v.mp4")), false)
        // The holder is created directly with the view type the adapter gives a video item.
        // viewType is resolved inside the adapter's scope, hence with(adapter).
        val holder = adapter.onCreateViewHolder(list, with(adapter) { video.viewType() }) as MomentViewHolder.Video
        holder.setVideo(video.moment.images.first(), video.media)
        // Playing the holder attaches an ExoPlayer to its PlayerView. The test keeps that player
        // so it can check it after the activity is paused, stopped and destroyed.
        adapter.play(holder)
        val player = holder.itemView.findViewById<PlayerView>(kx.feature.moment.R.id.video).player as ExoPlayer
        activity.pause().stop().destroy()
        assertTrue(player.isReleased)
    }
}
