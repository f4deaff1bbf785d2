/*
 * Inflates navigation graphs from resources with a NavigatorProvider that holds the real graph
 * navigator plus a Plain navigator for fragment, dialog and activity nodes. Destinations still
 * carry their ids, arguments and deep links. The tests then match links against a graph: links
 * taken from annotated agreement strings, a list of screen links, and result links with a
 * request_key appended.
 */
package kx.ui

import android.app.Application
import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The deep links the screens navigate to reach a destination of the main graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavDeepLinksTest {

    /** Reads destinations without creating them: only their ids, arguments and deep links count. */
    private class Plain(private val kind: String) : Navigator<NavDestination>() {
        /**
         * A bare NavDestination reads only the attributes common to every destination, not those
         * of the fragment, dialog or activity navigators.
         */
        override fun createDestination() = NavDestination(kind)
        /**
         * Returns the destination as it is; these tests only match links and never navigate.
         */
        override fun navigate(destination: NavDestination, args: android.os.Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    /**
     * Defaults to the main graph; the agreement test also passes the auth graph.
     */
    private fun mainGraph(graph: Int = com.solveria.kxb.R.navigation.nav_main): NavGraph {
        val provider = NavigatorProvider()
        // Registered under its own name so that nested graphs in the XML can inflate.
        provider.addNavigator(NavGraphNavigator(provider))
        // NavigatorProvider throws for an element name with no navigator, so each of these tags
        // needs one.
        for (name in listOf("fragment", "dialog", "activity")) provider.addNavigator(name, Plain(name))
        // A new graph is inflated on every call; in the agreement test that is once per link.
        return NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(graph)
    }

    /** The agreement texts' links (annotated strings, kx.ui.getSpanText) open the documents in the graph of their screen. */
    @Test
    fun agreementLinksOpenTheDocumentScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Strings are looked up by field name through reflection, so the table below can list them
        // by resource name.
        val strings = com.solveria.kxb.R.string::class.java
        // The sign-in text is checked against the auth graph and the other three against the main
        // graph.
        for ((graph, texts) in mapOf(
            com.solveria.kxb.R.navigation.nav_auth to listOf("sign_in_agreement"),
            com.solveria.kxb.R.navigation.nav_main to listOf("close_account_agreement", "merchant_agreement", "about_us_agreement"),
        )) for (name in texts) {
            // The cast fails if getSpanText returns text without spans.
            val text = app.getSpanText(strings.getField(name).getInt(null)) as android.text.Spanned
            // Only the DeepLinkSpan spans count; a string with none fails the next assert.
            val links = text.getSpans(0, text.length, DeepLinkSpan::class.java).map { it.deepLink }
            assertFalse("$name has no link", links.isEmpty())
            // A link that matches nothing gives a null id, and the message names the string and
            // the link.
            for (link in links) assertEquals("$name: $link", com.solveria.kxb.R.id.appDocumentFragment,
                mainGraph(graph).matchDeepLink(androidx.navigation.NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())?.destination?.id)
        }
    }

    @Test
    fun deepLinksOfTheScreensReachTheirDestinations() {
        val graph = mainGraph()
        // Sample values fill the path and query placeholders, such as 12 for a chat or ab12 for a
        // product.
        val links = listOf(
            "kx://app.auth", "app://kx.user.profile.fill", "app://kx.user.bind.phone?bindMode=true",
            "app://kx.merchant.certification", "app://kx.merchant.certification?is_edit=true", "app://kx.merchant.certification/result",
            "app://kx.merchant.channel.edit?tab=1", "app://kx.merchant.qualification",
            "app://kx.chat/12", "app://kx.chat/12?id=7&type=1001", "app://kx.chat/12?id=7&type=1100&isCustomer=false",
            "app://kx.chat/12/settings?is_system=true", "app://kx.chat.quick.reply", "app://kx.chat.search",
            "app://kx.recent.chat.picker?filter=a", "app://kx.system.message/Service?archer=3",
            "app://kx.product/ab12?source=x", "app://kx.product/ab12?showRecommend=false", "app://kx.product/manage",
            "app://kx.product/recommend", "app://kx.product/evaluate/ab12?anchor=5&customerId=3", "app://kx.product/evaluates/ab12?isBuyer=true",
            "app://kx.product.create", "app://kx.product.edit/ab12", "app://kx.products",
            "app://kx.product.invest", "app://kx.product.invest/manage", "app://kx.product.invest/9?source=x", "app://kx.product.invest.create",
            "app://kx.product.seek", "app://kx.product.seek/manage", "app://kx.product.seek/9?source=x", "app://kx.product.seek.create",
            "app://kx.order/n1?isBuyer=true", "app://kx.order.create?barcode=ab12", "app://kx.order.reverse/n1?reverse_order_no=r1&is_buyer=false",
            "app://kx.order.security/n1?is_buyer=true", "app://kx.order.aftermarket.buyer", "app://kx.order.aftermarket.seller",
            "app://kx.moment/manage", "app://kx.moment/5", "app://kx.moment/5?edit_comment=true", "app://kx.moment.create",
            "app://kx.user/3/index", "app://kx.user/3/remark", "app://kx.user.address", "app://kx.user.address?is_merchant=true",
            "app://kx.settings", "app://kx.settings/payment", "app://kx.mine.bankcard", "app://kx.mine.qrcode",
            "app://kx.fans", "app://kx.follows", "app://kx.favorites", "app://kx.footprint", "app://kx.feedback", "app://kx.convention",
            "app://kx.funds", "app://kx.fund.bills", "app://kx.funds.receive", "app://kx.funds.withdraw.index",
            "app://kx.information", "app://kx.search", "app://kx.inform.on", "app://kx.inform.on?source=x", "app://kx.bank.paying.picker",
        )
        // Filtering first makes one failure list every unreachable link, instead of stopping at
        // the first.
        val missing = links.filterNot { graph.hasDeepLink(Uri.parse(it)) }
        assertEquals(emptyList<String>(), missing)
        // A link no destination declares must not match, which shows that hasDeepLink above can
        // return false.
        assertFalse(graph.hasDeepLink(Uri.parse("app://kx.unknown")))
        // a path word is not taken for the product's barcode when a screen has that exact link
        assertEquals(com.solveria.kxb.R.id.productManageFragment,
            graph.matchDeepLink(androidx.navigation.NavDeepLinkRequest.Builder.fromUri(Uri.parse("app://kx.product/manage")).build())!!.destination.id)
    }

    /** kx.nav.navigateForResult adds request_key to the link; a destination that drops it never sends its result back. */
    @Test
    fun resultLinksKeepTheirRequestKey() {
        val graph = mainGraph()
        for (link in listOf(
            "app://kx.chat.quick.reply", "app://kx.recent.chat.picker?filter=a", "app://kx.bank.paying.picker",
            "app://kx.user.address", "app://kx.user.address?is_merchant=true", "app://kx.mine.bankcard",
        )) {
            // buildUpon keeps any query the link already has, so ?filter=a becomes
            // ?filter=a&request_key=k.
            val uri = Uri.parse(link).buildUpon().appendQueryParameter("request_key", "k").build()
            // The !! turns a link that stops matching once the extra parameter is added into a
            // NullPointerException here.
            val match = graph.matchDeepLink(androidx.navigation.NavDeepLinkRequest.Builder.fromUri(uri).build())!!
            // getString gives null when the match's arguments lack request_key; the link is the
            // assert message, so it names the failing one.
            assertEquals(link, "k", match.matchingArgs?.getString("request_key"))
        }
    }
}
