package kx.feature.moment

import java.util.Date
import kx.feature.moment.create.CreateMode
import kx.feature.moment.create.CreateMomentUIState
import kx.model.Moment
import kx.model.MomentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Moments: the publish form an edit starts from, and which feed changes rebind a row in part. */
class MomentRulesTest {

    private fun moment(type: MomentType? = null, likes: Int = 0, comments: Int = 0, fav: Boolean = false) = Moment(
        7, null, comments, "新到一批货", 0, Date(0), "", 3, "张三",
        mutableListOf("a.jpg", "b.MP4"), fav, false, likes, null, null, emptyList(), 1, type, 0, false,
    )

    @Test
    fun editingAScheduledMomentRestoresItsFormWithAutoSendOn() {
        assertEquals(CreateMomentUIState(), CreateMode.New.toUiState())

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
        assertNull(MomentChangePayload.build(moment(), moment()))
        val liked = MomentChangePayload.build(moment(), moment(likes = 1))!!
        assertTrue(liked.isLikeChange)
        assertFalse(liked.isFollowChange)
        assertFalse(liked.isCommentChange)
        val followedAndCommented = MomentChangePayload.build(moment(), moment(comments = 2, fav = true))!!
        assertTrue(followedAndCommented.isFollowChange)
        assertTrue(followedAndCommented.isCommentChange)
        assertFalse(followedAndCommented.isLikeChange)
    }
}
