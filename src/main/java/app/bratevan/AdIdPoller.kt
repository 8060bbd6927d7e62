package app.bratevan

import app.choices.companies.ChoicesPrefsSource
import app.optout.OptOutRequester
import com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun IBACViewModel.pollAdId(coroutineScope: CoroutineScope) {
    while (coroutineScope.isActive) {
        val storedAdId = (optOutHelper as OptOutRequester).storeAdvertisingIdIfChanged()
        // The loop only ever changes adIdChangedState from false to true.
        if (!adIdChangedState.value) {
            adIdChangedState.value = storedAdId
        }
        if (storedAdId) {
            analytics.logEvent("ad_id_changed")
            // Saved company states belong to the previous advertising ID
            (localRepository as ChoicesPrefsSource).getPrefs().edit().remove("COMPANIES_STATES").apply()
            reloadItems()
        }
        // Checks again every 10 seconds.
        delay(10000)
    }
}
