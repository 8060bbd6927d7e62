/*
 * Loads items first, then starts background ad-ID polling that lasts until viewModelScope is
 * cancelled.
 */
package app.bratevan

import androidx.lifecycle.viewModelScope
import com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun IBACViewModel.initializeIbac() {
    reloadItems()
    viewModelScope.launch(Dispatchers.Default) {
        pollAdId(this)
    }
}
