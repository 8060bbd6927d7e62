/*
 * Adds a JUnit rule that starts the opt-out server before each test and points the app at it
 * through system properties, which it clears afterward.
 */
package app

import org.junit.rules.ExternalResource
import server.OptOutServer

/** The server stand-in on a free port, with the settings pointing the app at it and an advertising ID. */
class ServerRule(private val advertisingId: String? = "ad-1") : ExternalResource() {
    lateinit var server: OptOutServer

    override fun before() {
        server = OptOutServer.start()
        System.setProperty("appchoices.server.url", server.url())
        // Passing null skips setting the ID, so a test can run without one.
        advertisingId?.let { System.setProperty("appchoices.advertising.id", it) }
    }

    override fun after() {
        server.close()
        System.clearProperty("appchoices.server.url")
        System.clearProperty("appchoices.advertising.id")
    }
}
