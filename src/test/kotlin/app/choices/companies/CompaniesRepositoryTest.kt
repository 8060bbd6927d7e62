package app.choices.companies

import android.app.Application
import app.Layer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.OptOutServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompaniesRepositoryTest {
    private lateinit var server: OptOutServer

    @Before
    fun start() {
        server = OptOutServer.start()
    }

    @After
    fun stop() = server.close()

    @Test
    fun fetchesFromServerCachesAndShowsVisibleCompaniesByName() = runBlocking {
        val layer = Layer(server)
        val names = layer.repository.fetchCompanies().map { it.name }
        assertEquals(listOf("Alpha Ads", "Beta Media", "Delta Retired", "Gamma Network"), names)
        val cached = layer.prefs.loadCompanies().map { it.company.companyId }
        assertEquals(listOf("a1", "g3", "b2", "d4", "e5"), cached)
    }

    @Test
    fun cachedListWinsAndFailedFetchKeepsTheCache() = runBlocking {
        val cache = Layer(server)
        cache.repository.refreshCompanies()
        val stored = cache.prefs.getPrefs().getString("appChoicesData", null)
        server.close()
        val offline = Layer(server)
        assertEquals(4, offline.repository.fetchCompanies().size)
        offline.repository.refreshCompanies()
        assertEquals(0, offline.repository.getVisibleCompanies().size)
        assertEquals(stored, offline.prefs.getPrefs().getString("appChoicesData", null))
    }
}
