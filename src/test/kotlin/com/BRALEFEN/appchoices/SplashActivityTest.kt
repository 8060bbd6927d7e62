/*
 * Checks the splash screen under Robolectric: after setup the activity stores the company data and
 * an advertising identifier in AppChoicesPrefs. It then starts MainActivity and finishes, no
 * sooner than three seconds later. Both happen outside the test's control, so the test polls with
 * short sleeps, and each wait is bounded by a deadline.
 */
package com.BRALEFEN.appchoices

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.ServerRule

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun splashRefreshesTheCacheAndOpensMainAfterThreeSeconds() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("AppChoicesPrefs", Context.MODE_PRIVATE)
        val created = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        // Both keys appear only after setup returns; at the 5 s deadline the loop stops and the
        // asserts below fail.
        while ((!prefs.contains("appChoicesData") || !prefs.contains("DAA-AppChoices-AdvertisingIdentifier")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertTrue(prefs.getString("appChoicesData", "")!!.contains("Alpha Ads"))
        assertNotNull(prefs.getString("DAA-AppChoices-AdvertisingIdentifier", null))

        // The 3 s delay runs on real time.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
        while (!splash.isFinishing && System.currentTimeMillis() < created + 8000) {
            // Idling runs the main-looper tasks that have come due, such as the delayed start of
            // MainActivity.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(System.currentTimeMillis() - created >= 3000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
