package kx.share

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the share sheet shares, and which ways it offers for the app and an invitation. */
class ShareItemTest {

    @Test
    fun anInvitationOrTheAppIsSharedWhenNoItemIsGiven() {
        val invite = ShareItem(NavShareArgs(invite = true))
        assertSame(ShareItem.Invite, invite)
        assertTrue(ShareFeatures.internalUsers in invite.features)
        assertFalse(ShareFeatures.poster in invite.features)

        val app = ShareItem(NavShareArgs())
        assertSame(ShareItem.App, app)
        assertTrue(ShareFeatures.wechat in app.features)
        assertFalse(ShareFeatures.internalUsers in app.features)
        assertFalse(ShareFeatures.informOn in app.features)
    }
}
