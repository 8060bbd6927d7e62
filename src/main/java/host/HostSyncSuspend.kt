/*
 * Calls storeAdvertisingIdIfChanged on the view model's opt-out helper and discards its Boolean
 * result.
 */
package host

import com.BRALEFEN.appchoices.ui.screen.HostViewModel

/**
 * Start-up job: stores the current advertising ID, so that a later change is noticed.
 */
suspend fun HostSyncSuspend(viewModel: HostViewModel) {
	viewModel.optOutHelper.storeAdvertisingIdIfChanged()
}
