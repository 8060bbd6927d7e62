/*
 * Each test launches MainActivity with ActivityScenario and drives its Compose screens through the
 * empty rule, which attaches to the running activity. The advertising ID property is set to ad-1
 * before each test, so the AdvertisingIdClient stub returns an ID instead of throwing, and it is
 * cleared after the test. Results are read from screen text, from the AppChoicesPrefs preferences
 * and from the event lines that the FirebaseAnalytics stub logs.
 */
package com.BRALEFEN.appchoices

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

const val HOME_TEXT = "Choose which companies may show you ads based on what you do."

/**
 * The FirebaseAnalytics stub logs an event as its name followed by its parameters in key order. So
 * url_opened with url=X reads url_opened {url=X}, and an event with no parameters reads
 * navigation_drawer_open {}.
 */
fun events(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

/**
 * This is the same preferences file the app uses. Robolectric gives each test a fresh application,
 * so the file starts empty and the first run sees the tutorial.
 */
fun appPrefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("AppChoicesPrefs", Context.MODE_PRIVATE)

/**
 * Searches depth-first: it gives the view itself if it has the type, else the first match among
 * its children in order, else null, as for an empty ViewGroup.
 */
fun <T : View> View.find(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
    else -> null
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun settings() {
        System.setProperty("appchoices.advertising.id", "ad-1")
    }

    @After
    fun clear() {
        System.clearProperty("appchoices.advertising.id")
        ShadowLooper.idleMainLooper()
    }

    /**
     * Marks the tutorial as shown before launch, so the activity opens straight on the home
     * screen.
     */
    private fun launchHome(): ActivityScenario<MainActivity> {
        appPrefs().edit().putBoolean("IS_TUTORIAL_SHOWN", true).commit()
        return ActivityScenario.launch(MainActivity::class.java)
    }

    @Test
    fun firstRunShowsTheTutorialThatLeadsHomeAndLaterRunsStartHome() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(it).lastRequestedPermission.requestedPermissions.single())
            }
            rule.onNodeWithText("Ads based on what you do").assertIsDisplayed()
            rule.onNodeWithText("Next").performClick()
            rule.onNodeWithText("Many companies at once").assertIsDisplayed()
            rule.onNodeWithText("Next").performClick()
            rule.onNodeWithText("Start").performClick()
            rule.onNodeWithText(HOME_TEXT).assertIsDisplayed()
            assertTrue(events().contains("screen_view {screen_name=home}"))
        }
        // Read after the scenario closes: finishing the tutorial must have stored the flag, and
        // the second launch relies on it to open home directly.
        assertTrue(appPrefs().getBoolean("IS_TUTORIAL_SHOWN", false))
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText(HOME_TEXT).assertIsDisplayed()
        }
    }

    @Test
    fun drawerOpensItsPagesAndBackReturns() {
        launchHome().use { scenario ->
            rule.onRoot().performTouchInput { swipeRight() }
            rule.waitForIdle()
            assertTrue(events().contains("navigation_drawer_open {}"))
            // Back closes the open drawer rather than leaving the activity, which the next line
            // checks through the hidden About item.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithText("About").assertIsNotDisplayed()
            rule.onNodeWithContentDescription("Menu").performClick()
            rule.onNodeWithText("About").performClick()
            rule.onNodeWithText("About this app", substring = true).assertIsDisplayed()
            assertTrue(events().contains("screen_view {screen_name=about_daa}"))
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText(HOME_TEXT).assertIsDisplayed()

            rule.onNodeWithContentDescription("Menu").performClick()
            rule.onNodeWithText("Privacy policy").performClick()
            rule.onNodeWithText("https://main-site.example/privacy").assertIsDisplayed()
            scenario.onActivity {
                // The !! fails the test when the activity holds no WebView; the shadow records the
                // last URL that the WebView loaded.
                val webView = it.window.decorView.find(WebView::class.java)!!
                assertEquals("https://main-site.example/privacy", shadowOf(webView).lastLoadedUrl)
            }
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText(HOME_TEXT).assertIsDisplayed()
        }
    }

    @Test
    fun siteLinkOpensTheRegionalSiteInCanadaElseTheMainOne() {
        launchHome().use { scenario ->
            rule.onNodeWithText("Visit our website").performClick()
            // nextStartedActivity takes the intent off the queue, so each check sees only its own
            // click's intent.
            scenario.onActivity { assertEquals("https://main-site.example", shadowOf(it).nextStartedActivity.dataString) }
            // The flag is written while the activity runs, so the second click shows that it is
            // read at click time, not at launch.
            appPrefs().edit().putBoolean("IS_CANADA", true).commit()
            rule.onNodeWithText("Visit our website").performClick()
            scenario.onActivity { assertEquals("https://regional-site.example", shadowOf(it).nextStartedActivity.dataString) }
            assertTrue(events().contains("url_opened {url=https://regional-site.example}"))
        }
    }

    @Test
    fun tokenDialogButtonsOpenTheTokenPages() {
        launchHome().use {
            rule.onNodeWithText("Token-based choices").performClick()
            rule.onNodeWithText("Set token choices").performClick()
            rule.onNodeWithText("https://choices.example/token").assertIsDisplayed()
            assertTrue(events().contains("link_click {link=https://choices.example/token}"))
            rule.onNodeWithContentDescription("Back").performClick()
            // Back must remove the dialog from the tree, not merely hide it.
            rule.onNodeWithText("Set token choices").assertDoesNotExist()

            rule.onNodeWithText("Token-based choices").performClick()
            rule.onNodeWithText("Learn more").performClick()
            rule.onNodeWithText("https://choices.example/token").assertIsDisplayed()
            assertTrue(events().contains("screen_view {screen_name=understand_token_based}"))
        }
    }
}
