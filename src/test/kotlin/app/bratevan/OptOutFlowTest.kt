/*
 * Drives the opt-out flow through the app's real view models against the local opt-out server
 * under Robolectric. Each test checks the UI state, each company's state, the JSON stored in
 * preferences, the requests the server recorded and the analytics lines in the log. Each test gets
 * a fresh component set and list view model whose items are loaded before the test body runs. That
 * is why index 0 and the company IDs match the server's list.
 */
package app.bratevan

import androidx.lifecycle.SavedStateHandle
import app.Components
import app.ServerRule
import app.privacy.CompanyModel
import app.privacy.NotProcessed
import app.privacy.PrivacyState
import app.privacy.PrivacyWorkflow
import app.privacy.Processed
import app.privacy.Processing
import com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel
import com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OptOutFlowTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * A getter, because the rule creates the server only in before(), after this test object is
     * built.
     */
    private val server get() = rule.server
    private lateinit var layer: Components
    private lateinit var viewModel: IBACViewModel

    @Before
    fun start() = runBlocking {
        layer = Components()
        viewModel = layer.viewModels().ibacProvider.get() as IBACViewModel
        // Loads the company list up front, so every test can index itemsView straight away.
        viewModel.reloadItems()
    }


    /**
     * The raw JSON of stored company states, or null while nothing has been saved under that key.
     */
    private fun storedStates() = layer.prefs.getPrefs().getString("COMPANIES_STATES", null)

    /**
     * The messages logged under the analytics tag, each an event name followed by its parameters.
     */
    private fun analyticsEvents() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    fun optingOutOfOneCompanyStoresItsStateAndReportsSuccess() = runBlocking {
        // Only a success stores a state. The JSON then holds just a1 with ibac_state 1, and the
        // server saw exactly one GET carrying the advertising ID.
        ProcessCompanyCoroutine(viewModel.itemsView[0], viewModel, 0).process()
        assertEquals(IbacUiState.Success, viewModel.uiState.value)
        assertEquals(Processed.INSTANCE, viewModel.itemsView[0].state)
        assertEquals("""{"companies":[{"companyId":"a1","ibac_state":"1","token_state":"0"}]}""", storedStates())
        assertEquals("GET /optout/alpha?device=ad-1&a=1&b=ad-1", server.requests().single().toString())
        assertTrue(analyticsEvents().contains("send_iab {company_id=a1, is_from_details=false, is_send_all=false, is_successful=true}"))
    }

    @Test
    fun aFailedOptOutStoresNothingAndReportsFailure() = runBlocking {
        // Looked up by ID. The asserts show that d4's opt-out fails, leaving it NotProcessed with
        // no stored states.
        val delta = viewModel.itemsView.indexOfFirst { it.id == "d4" }
        ProcessCompanyCoroutine(viewModel.itemsView[delta], viewModel, delta).process()
        assertEquals(IbacUiState.Failure, viewModel.uiState.value)
        assertEquals(NotProcessed.INSTANCE, viewModel.itemsView[delta].state)
        assertEquals(null, storedStates())
    }

    @Test
    fun sendAllOptsOutOfTheRestAndSummarises() = runBlocking {
        ProcessCompanyCoroutine(viewModel.itemsView[0], viewModel, 0).process()
        SendAllCoroutine(viewModel).sendAll()
        // The counts show that send-all skips a1, which is already processed. Of the four
        // companies three end processed and d4 alone fails, which gives Summary(4, 3) with only
        // three recorded requests.
        assertEquals(IbacUiState.Summary(4, 3), viewModel.uiState.value)
        // Extracts every stored companyId and sorts them, so the check ignores the order of
        // entries in the JSON.
        assertEquals(listOf("a1", "b2", "g3"), Regex("\"companyId\":\"(\\w+)\"").findAll(storedStates()!!).map { it.groupValues[1] }.sorted().toList())
        assertEquals(listOf(Processed.INSTANCE, Processed.INSTANCE, NotProcessed.INSTANCE, Processed.INSTANCE), viewModel.itemsView.map { it.state })
        assertEquals(3, server.requests().size)
    }

    @Test
    fun aSendAllThatBreaksOffEndsInFailure() = runBlocking {
        // With the server closed, both the refresh and the opt-outs run without it. The run then
        // ends in Failure rather than a Summary.
        server.close()
        layer.repository.refreshCompanies()
        SendAllCoroutine(viewModel).sendAll()
        assertEquals(IbacUiState.Failure, viewModel.uiState.value)
    }

    @Test
    fun companyDetailsFindTheCompanyAndOptOutThroughProcessing() = runBlocking {
        // The details view model takes the company ID from the saved-state handle, so a component
        // built over this handle serves g3.
        val details = layer.viewModels(SavedStateHandle(mapOf("companyId" to "g3"))).companyDetailsProvider.get() as CompanyDetailsViewModel
        // The flow starts out null, so the test waits up to five seconds for the first loaded
        // company.
        val company: CompanyModel = withTimeout(5000) { details.stateFlow.first { it != null } }
        assertEquals("Gamma Network", company.name)
        val states = mutableListOf<PrivacyState>()
        // The collector starts first and gets time to receive the current value, so NotProcessed
        // is recorded before the submit.
        val collector = launch { details.stateFlow.collect { states += it.state } }
        delay(100)
        details.submitCompany(company, PrivacyWorkflow.IabWorkflow)
        // The pause lets the Processing and Processed updates reach the collector before it is
        // cancelled.
        delay(100)
        collector.cancel()
        assertEquals(listOf(NotProcessed.INSTANCE, Processing.INSTANCE, Processed.INSTANCE), states)
        assertEquals(IbacUiState.Success, details.uiState.value)
        assertTrue(analyticsEvents().contains("send_iab {company_id=g3, is_from_details=true, is_send_all=false, is_successful=true}"))

        // Without an advertising ID, resubmitting the already processed company fails. Its state
        // drops back to NotProcessed and the UI state becomes Failure.
        System.clearProperty("appchoices.advertising.id")
        details.submitCompany(company, PrivacyWorkflow.IabWorkflow)
        assertEquals(NotProcessed.INSTANCE, details.stateFlow.value.state)
        assertEquals(IbacUiState.Failure, details.uiState.value)
    }

    @Test
    fun aChangedAdvertisingIdClearsTheStoredStates() = runBlocking {
        // The first check only stores ad-1 and reports no change, so the later switch is measured
        // against it.
        assertFalse(layer.requester.storeAdvertisingIdIfChanged())
        ProcessCompanyCoroutine(viewModel.itemsView[0], viewModel, 0).process()
        // The poller lets the view model notice the new ID. The test waits up to five seconds for
        // the flag, then cancels the poller.
        System.setProperty("appchoices.advertising.id", "ad-2")
        val poller = launch { viewModel.pollAdId(this) }
        withTimeout(5000) { while (!viewModel.adIdChangedState.value) delay(10) }
        poller.cancel()
        // A changed ID wipes every stored state, resets a1 to NotProcessed and logs ad_id_changed
        // with no parameters.
        assertEquals(null, storedStates())
        assertEquals(NotProcessed.INSTANCE, viewModel.itemsView[0].state)
        assertTrue(analyticsEvents().contains("ad_id_changed {}"))
    }
}
