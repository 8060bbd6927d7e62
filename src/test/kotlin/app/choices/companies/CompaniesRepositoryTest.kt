/*
 * Checks the company repository against the local opt-out server. A fetch returns the visible
 * companies sorted by name and caches every company in preferences in the server's order. Once
 * cached, fetching no longer needs the server.
 */
package app.choices.companies

import app.Components
import app.ServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompaniesRepositoryTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * Lazy, so the component is built inside the test, after the rule has set the server
     * properties.
     */
    private val app by lazy { Components() }

    @Test
    fun fetchesFromServerCachesAndShowsVisibleCompaniesByName() = runBlocking {
        val names = app.repository.fetchCompanies().map { it.name }
        assertEquals(listOf("Alpha Ads", "Beta Media", "Delta Retired", "Gamma Network"), names)
        val cached = app.prefs.loadCompanies().map { it.company.companyId }
        // The cache also holds e5, which the visible list leaves out.
        assertEquals(listOf("a1", "g3", "b2", "d4", "e5"), cached)
    }

    @Test
    fun cachedListWinsAndFailedFetchKeepsTheCache() = runBlocking {
        app.repository.refreshCompanies()
        val stored = app.prefs.getPrefs().getString("appChoicesData", null)
        rule.server.close()
        // After a refresh has cached the list, a fetch with the server closed still returns the
        // four visible companies.
        assertEquals(4, app.repository.fetchCompanies().size)
        app.repository.refreshCompanies()
        // A refresh with the server closed leaves no visible companies, yet the stored preference
        // string stays unchanged.
        assertEquals(0, app.repository.getVisibleCompanies().size)
        assertEquals(stored, app.prefs.getPrefs().getString("appChoicesData", null))
    }
}
