/*
 * Starts MainActivity under Robolectric with different advertising ID settings. It checks which
 * dialog shows, and what each button opens or whether it finishes the activity.
 */
package com.BRALEFEN.appchoices

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdvertisingIdDialogTest {
    /**
     * Null until a test starts the activity, so clear() tears down only one that exists.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun clear() {
        // Clearing the property and destroying the activity keeps the next test from inheriting
        // either. Idling runs whatever the teardown posts.
        System.clearProperty("appchoices.advertising.id")
        controller?.pause()?.stop()?.destroy()
        ShadowLooper.idleMainLooper()
    }

    /** Starts MainActivity with the given advertising ID and returns the dialog it shows, if any. */
    private fun start(adId: String?): Pair<MainActivity, AlertDialog?> {
        // A null argument leaves the property unset, which is the case the missing-services tests
        // rely on.
        if (adId != null) System.setProperty("appchoices.advertising.id", adId)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        // Drops activities started during setup, so nextStartedActivity later returns only what a
        // button opened.
        shadowOf(activity).clearNextStartedActivities()
        // The dialog can appear after setup returns, so the main looper is idled in a loop for up
        // to three seconds. If no dialog appears, the result is null.
        val deadline = System.currentTimeMillis() + 3000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return activity to ShadowDialog.getLatestDialog() as AlertDialog?
    }

    /**
     * Throws if the dialog has no view with that ID.
     */
    private fun AlertDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Idling after the click runs the button's handler and anything it posts before the test
     * checks the outcome.
     */
    private fun AlertDialog.click(button: Int) {
        getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun withAnAdvertisingIdNoDialogShows() {
        val (_, dialog) = start("ad-1")
        assertNull(dialog)
    }

    @Test
    fun notFoundDialogOpensPrivacySettingsOrCloses() {
        // With this ID the not-found dialog shows. Its positive button opens the privacy settings
        // screen and also finishes the activity.
        val (activity, dialog) = start("00000000-0000-0000-0000-000000000000")
        assertEquals("No advertising ID found", dialog!!.text(androidx.appcompat.R.id.alertTitle))
        assertTrue(dialog.text(android.R.id.message).contains("1) open the privacy settings"))
        dialog.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals("android.settings.PRIVACY_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notFoundDialogCancelCloses() {
        val (activity, dialog) = start("00000000-0000-0000-0000-000000000000")
        dialog!!.click(DialogInterface.BUTTON_NEGATIVE)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingPlayServicesDialogOpensTheStoreElseTheWebPage() {
        // With no ID at all the missing-services dialog shows. Its positive button first opens the
        // store link and keeps the activity open.
        val (activity, dialog) = start(null)
        assertEquals(activity.getString(R.string.alert_missing_idfa_message), dialog!!.text(android.R.id.message))
        dialog.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.google.android.gms", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(activity.isFinishing)

        // Without a store app the web page opens; without a browser either, the activity closes.
        val app = ApplicationProvider.getApplicationContext<App>()
        // checkActivities makes Robolectric reject intents that no activity resolves, so the store
        // link now fails and the button falls back to the web page.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"))
        // Registers a browser for exactly this web intent, so only the fallback link resolves.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(web, browser)
        dialog.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(web.dataString, shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(activity.isFinishing)
        // With the browser removed both links fail, and the button finishes the activity instead.
        shadowOf(app.packageManager).removeResolveInfosForIntent(web, "browser")
        dialog.click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingPlayServicesDialogCancelCloses() {
        val (activity, dialog) = start(null)
        dialog!!.click(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)
    }
}
