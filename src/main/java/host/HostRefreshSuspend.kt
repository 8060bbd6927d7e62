/*
 * Suspends until the view model's repository finishes refreshCompanies; any exception reaches the
 * caller.
 */
package host

import com.BRALEFEN.appchoices.ui.screen.HostViewModel

/**
 * Start-up job: refreshes the company list from the server into the cache.
 */
suspend fun HostRefreshSuspend(viewModel: HostViewModel) {
	viewModel.repository.refreshCompanies()
}
