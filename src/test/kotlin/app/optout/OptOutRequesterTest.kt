/*
 * Calls the opt-out requester directly against the local server. It compares the recorded
 * requests, each rendered as method, path with query, and body.
 */
package app.optout

import app.Components
import app.ServerRule
import app.model.OptOutMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptOutRequesterTest {
    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server
    /**
     * Lazy, so the component is built only after the rule has started the server.
     */
    private val requester by lazy { Components().requester }

    @Test
    fun sendsEachFormToTheCompanyUrlWithTheAdvertisingId() = runBlocking {
        val base = server.url() + "optout/"
        // The four calls show how requests are built. %ad-id and %android-id both become ad-1, a
        // GET appends its form after any existing query, and a headers block is sent as trimmed
        // headers instead of a query. A POST carries the form as its body, and an empty form
        // leaves the URL as given.
        assertTrue(requester.sendOptOutRequest(base + "x?d=%ad-id", OptOutMode.GET, "a=1&b=%ad-id", "c1"))
        assertTrue(requester.sendOptOutRequest(base + "h/%android-id", OptOutMode.GET, "<headers> K = V &bad</headers>", "c2"))
        assertTrue(requester.sendOptOutRequest(base + "p", OptOutMode.POST, "a=1&b=%ad-id", "c3"))
        assertTrue(requester.sendOptOutRequest(base + "plain", OptOutMode.GET, "", "c4"))
        val seen = server.requests()
        assertEquals(listOf("GET /optout/x?d=ad-1&a=1&b=ad-1", "GET /optout/h/ad-1", "POST /optout/p a=1&b=ad-1", "GET /optout/plain"),
            seen.map { it.toString() })
        assertEquals("V", seen[1].headers["K"])
    }

    @Test
    fun withoutAdvertisingIdOrOnAnErrorNothingSucceeds() = runBlocking {
        // A URL under retired/ fails even with the ID set, and with the ID cleared a normal
        // opt-out URL fails too. The server records neither request.
        assertFalse(requester.sendOptOutRequest(server.url() + "retired/x", OptOutMode.GET, "", "c1"))
        System.clearProperty("appchoices.advertising.id")
        assertFalse(requester.sendOptOutRequest(server.url() + "optout/x", OptOutMode.GET, "", "c1"))
        assertEquals(0, server.requests().size)
    }

    @Test
    fun onlyALaterDifferentIdCountsAsAChange() {
        // The first call stores ad-1 without reporting a change, and repeating it is no change
        // either. Switching to ad-2 is the only change.
        assertFalse(requester.storeAdvertisingIdIfChanged())
        assertFalse(requester.storeAdvertisingIdIfChanged())
        System.setProperty("appchoices.advertising.id", "ad-2")
        assertTrue(requester.storeAdvertisingIdIfChanged())
        // The all-zero ID is not reported as a change, and switching back to ad-2 afterwards is no
        // change either.
        System.setProperty("appchoices.advertising.id", "00000000-0000-0000-0000-000000000000")
        assertFalse(requester.storeAdvertisingIdIfChanged())
        System.setProperty("appchoices.advertising.id", "ad-2")
        assertFalse(requester.storeAdvertisingIdIfChanged())
    }
}
