/*
 * Each call writes the Play-services flag to the prefs before it returns: true after a lookup that
 * returned, false after one that threw. It uses apply(), so the write finishes in the background.
 */
package app.choices.companies

import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * True when Play services answers but the device has no advertising ID (none, or reset to zeros).
 * Whether Play services answered is stored under IS_GOOGLE_SERVICES_ENABLED_KEY. Blocking: call it
 * off the main thread.
 */
fun AdvertisingIdCheck(source: ChoicesPrefsSource): Boolean {
    val id = try {
        AdvertisingIdClient.getAdvertisingIdInfo(source.context).id
    } catch (e: Exception) {
        // A throwing lookup returns false, so a failed query never counts as a missing ID.
        source.getPrefs().edit().putBoolean("IS_GOOGLE_SERVICES_ENABLED_KEY", false).apply()
        return false
    }
    source.getPrefs().edit().putBoolean("IS_GOOGLE_SERVICES_ENABLED_KEY", true).apply()
    return id == null || id == "00000000-0000-0000-0000-000000000000"
}
