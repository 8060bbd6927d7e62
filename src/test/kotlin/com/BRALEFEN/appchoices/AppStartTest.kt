/*
 * Checks what the application's start does to preferences. Crash reporting collection is enabled
 * in its preferences, and the IS_CANADA value of the fetched remote configuration is copied into
 * the app's choices.
 */
package com.BRALEFEN.appchoices

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.choices.companies.ChoicesSource
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun clear() {
        // Clearing the property keeps the configured value from reaching later tests.
        System.clearProperty("appchoices.remote.config")
    }

    @Test
    fun startStoresTheCrashChoiceAndCopiesTheFetchedConfig() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val crashPrefs = app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
        assertTrue(crashPrefs.getBoolean("firebase_crashlytics_collection_enabled", false))
        val choices: ChoicesSource = app.localRepository
        assertFalse(choices.isCanada())

        // Calling onCreate again reruns the start with this property as the fetched configuration.
        // Idling lets the copy finish before the check.
        System.setProperty("appchoices.remote.config", "IS_CANADA=true")
        app.onCreate()
        ShadowLooper.idleMainLooper()
        assertTrue(choices.isCanada())

        // Offline, the fetch fails and the stored value stays.
        System.clearProperty("appchoices.remote.config")
        app.onCreate()
        ShadowLooper.idleMainLooper()
        assertTrue(choices.isCanada())
    }
}
