/*
 * Runs AdvertisingIdCheck against the prefs source on Dispatchers.Default and sets isBusy to true
 * when the check returns true; it never resets isBusy.
 */
package app.bratevan

import app.choices.companies.AdvertisingIdCheck
import app.choices.companies.ChoicesPrefsSource
import com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IbacBaseViewModel.checkConsent() {
    if (
        withContext(Dispatchers.Default) {
            AdvertisingIdCheck((this@checkConsent as IBACViewModel).localRepository as ChoicesPrefsSource)
        }
    ) {
        isBusy.value = true
    }
}
