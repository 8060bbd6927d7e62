/*
 * Drives the company list and company screens through compose, starting MainActivity with the
 * local opt-out server running. Each test checks what the screens show, the requests the server
 * recorded and the stored company states. The tutorial flag is set before each test, and openList
 * walks from home through the introduction to the list. Each test closes its activity through use.
 */
package com.BRALEFEN.appchoices

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import app.ServerRule

@RunWith(RobolectricTestRunner::class)
class IabScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val serverRule = ServerRule()
    /**
     * A getter, so it always reads the server the rule created for the current test.
     */
    private val requests get() = serverRule.server.requests()

    @Before
    fun start() {
        // commit writes synchronously, so the flag is stored before the activity launches.
        appPrefs().edit().putBoolean("IS_TUTORIAL_SHOWN", true).commit()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    /**
     * Waits up to ten seconds until some node has exactly this text.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** From home, through the introduction, to the company list. */
    private fun openList(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("Opt out of interest-based ads").performClick()
        rule.onNodeWithText("See the companies").performClick()
        waitFor("Alpha Ads")
        return scenario
    }

    @Test
    fun theListShowsTheServersCompaniesAndOptsOutOfOne() {
        openList().use {
            // Epsilon Offline never shows, and Opt out of all stays disabled here. The next test
            // sets IS_CANADA before using it.
            listOf("Alpha Ads", "Beta Media", "Delta Retired", "Gamma Network").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
            rule.onNodeWithText("Epsilon Offline").assertDoesNotExist()
            rule.onNodeWithText("Opt out of all").assertIsNotEnabled()
            assertTrue(events().contains("screen_view {screen_name=iab_main}"))

            // The first Opt out button belongs to Alpha Ads, as the single request to the alpha
            // path shows.
            rule.onAllNodesWithText("Opt out")[0].performClick()
            waitFor("The company received your opt-out.")
            // OK dismisses the confirmation, after which exactly one row reads Opted out.
            rule.onNodeWithText("OK").performClick()
            rule.onNodeWithText("The company received your opt-out.").assertDoesNotExist()
            rule.onAllNodesWithText("Opted out").assertCountEquals(1)
            assertEquals("GET /optout/alpha?device=ad-1&a=1&b=ad-1", requests.single().toString())
            // Checked with contains, because the stored JSON wraps a1's entry in a list.
            assertTrue(appPrefs().getString("COMPANIES_STATES", "")!!.contains("""{"companyId":"a1","ibac_state":"1","token_state":"0"}"""))
        }
    }

    @Test
    fun optOutOfAllSummarisesWithTheFailingCompanyNotProcessed() {
        // With IS_CANADA set the button works. One of the four companies fails, so the summary
        // reads three of four, and only three requests are recorded.
        appPrefs().edit().putBoolean("IS_CANADA", true).commit()
        openList().use {
            rule.onNodeWithText("Opt out of all").performClick()
            waitFor("Opted out of 3 of 4 companies.")
            rule.onNodeWithText("OK").performClick()
            rule.onAllNodesWithText("Opted out").assertCountEquals(3)
            assertEquals(3, requests.size)
        }
    }

    @Test
    fun aCompanyScreenOptsOutAndOpensItsLinks() {
        openList().use { scenario ->
            rule.onNodeWithText("Gamma Network").performClick()
            // Tapping a name opens the company screen, which shows the description while the list
            // is gone.
            rule.onNodeWithText("Gamma measures ad reach.").assertIsDisplayed()
            rule.onNodeWithText("Gamma Network").assertIsDisplayed()
            rule.onNodeWithText("Alpha Ads").assertDoesNotExist()
            rule.onNodeWithText("Website").performClick()
            // Each link starts an intent with the company's web address, read back from the
            // activity's started intents.
            scenario.onActivity { assertEquals("https://gamma.example", shadowOf(it).nextStartedActivity.dataString) }
            rule.onNodeWithText("Privacy page").performClick()
            scenario.onActivity { assertEquals("https://gamma.example/privacy", shadowOf(it).nextStartedActivity.dataString) }

            rule.onNodeWithText("Opt out").performClick()
            waitFor("The company received your opt-out.")
            rule.onNodeWithText("OK").performClick()
            rule.onNodeWithText("The company received your opt-out.").assertDoesNotExist()
            rule.onNodeWithText("Opted out").assertIsDisplayed()
            // From the company screen the opt-out is a POST to the gamma path with the ID in its
            // query and status=true as its body.
            assertEquals("POST /optout/gamma?id=ad-1 status=true", requests.single().toString())

            // Going back shows the list again, where Gamma is now the only row that reads Opted
            // out.
            rule.onNodeWithContentDescription("Back").performClick()
            waitFor("Opted out")
            rule.onAllNodesWithText("Opted out").assertCountEquals(1)
        }
    }

    @Test
    fun withoutAnAdvertisingIdNothingIsSentAndTheFailureShows() {
        // Cleared after the rule has set it, so the app finds no ID.
        System.clearProperty("appchoices.advertising.id")
        openList().use {
            // The failure shows without any request reaching the server, and no states are stored.
            rule.onAllNodesWithText("Opt out")[0].performClick()
            waitFor("The opt-out could not be sent. Try again later.")
            assertEquals(0, requests.size)
            assertTrue(appPrefs().getString("COMPANIES_STATES", null) == null)
        }
    }
}
