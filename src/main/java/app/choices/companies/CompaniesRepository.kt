/*
 * Keeps an in-memory list of company models built from locally cached data, and refills it from
 * the remote service when the cache yields nothing visible. fetchCompanies reloads from local
 * storage first and calls refreshCompanies only when no visible company remains. refreshCompanies
 * replaces the list and caches the raw response in preferences. markCompanyProcessed sends the
 * opt-out request through the network client and, on success, rewrites the stored per-company
 * states. Every method that reads storage relies on localSource being a ChoicesPrefsSource.
 */
package app.choices.companies

import app.model.OptOutMode
import app.privacy.PrivacyWorkflow
import app.optout.NetworkClient
import app.optout.OptOutService
import app.privacy.CompanyModel
import com.BRALEFEN.appchoices.network.model.Companies
import com.BRALEFEN.appchoices.repository.model.CompaniesStates
import com.BRALEFEN.appchoices.repository.model.CompanyProcessedState
import app.mapper.CompanyModelMapper
import app.privacy.PrivacyState

class CompaniesRepository(
        private val remoteSource: OptOutService,
        private val localSource: ChoicesSource,
        private val network: NetworkClient
) : CompaniesSource {
    /**
     * Built eagerly at construction; any cached entry whose company is null makes the !! throw.
     */
    private val companies = ArrayList((localSource as ChoicesPrefsSource).loadCompanies().map {
        CompanyModelMapper.create(it.company!!, localSource.getProcessedState(it.company.companyId))
    })

    override fun getVisibleCompanies(): List<CompanyModel> {
        // Companies with a blank opt-out URL are hidden from callers.
        return companies.filter { !it.iabOptOutUrl.isBlank() }.sortedBy { it.name }
    }

    override suspend fun fetchCompanies(): List<CompanyModel> {
        reloadCompanies()
        val companies = getVisibleCompanies()
        if (companies.isNotEmpty()) return companies
        refreshCompanies()
        return getVisibleCompanies()
    }

    override suspend fun refreshCompanies() {
        // Any remote failure becomes an empty Companies, so the list is cleared and the existing
        // cache is left untouched.
        val companies = runCatching { remoteSource.getCompanies() }.getOrElse { Companies() }
        this.companies.clear()
        this.companies.addAll(companies.companies.map {
            CompanyModelMapper.create(
                it.company!!, (localSource as ChoicesPrefsSource).getProcessedState(it.company.companyId)
            )
        })
        if (companies.companies.isNotEmpty()) {
            // Cache the fetched companies locally
            val prefsSource = localSource as ChoicesPrefsSource
            val data = prefsSource.json.encodeToString(Companies.serializer(), companies)
            prefsSource.getPrefs().edit().putString("appChoicesData", data).apply()
        }
    }

    override suspend fun findCompanyById(companyId: String): CompanyModel? {
        // Only an empty list triggers a network refresh; a list without the id does not.
        if (companies.isEmpty()) refreshCompanies()
        return companies.find { it.id == companyId }
    }

    override suspend fun sendRequest(company: CompanyModel): Boolean {
        return network.sendOptOutRequest(
            company.iabOptOutUrl,
            if (company.optOutMethod.equals("GET", ignoreCase = true)) OptOutMode.GET else  OptOutMode.POST,
            company.iabOptOutPostData,
            company.id
        )
    }

    override suspend fun markCompanyProcessed(
        company: CompanyModel, workflow: PrivacyWorkflow
    ): Boolean {
        // Uses the stored model rather than the argument; throws NoSuchElementException if the id
        // is not in the list.
        val company = companies.first { it.id == company.id }
        val processed = sendRequest(company)
        if (processed) {
            val id = company.id
            val prefsSource = localSource as ChoicesPrefsSource
            val statesData = prefsSource.getPrefs().getString("COMPANIES_STATES", "")
            val json = prefsSource.json
            // A missing key returns the "" default, which fails to decode and yields an empty
            // CompaniesStates.
            val states = if (statesData != null) {
                try {
                    json.decodeFromString(CompaniesStates.serializer(), statesData)
                } catch (e: Exception) {
                    CompaniesStates()
                }
            } else {
                null
            }
            val state = states?.companies?.firstOrNull { it.companyId == id }
                ?: CompanyProcessedState(id, "0", "0")
            // Mark the company as processed, keeping its other values
            val processedState = state.copy(state.companyId, "1")
            // Dropping the old entry before appending keeps one state per id.
            val companyStates: MutableList<CompanyProcessedState> =
                states?.companies?.filter { it.companyId != id }?.toMutableList() ?: ArrayList()
            companyStates.add(processedState)
            val newStates = CompaniesStates(companyStates)
            prefsSource.getPrefs().edit()
                .putString("COMPANIES_STATES", json.encodeToString(CompaniesStates.serializer(), newStates))
                .apply()
        }
        return processed
    }

    override fun reloadCompanies() {
        companies.clear()
        val companies = (localSource as ChoicesPrefsSource).loadCompanies()
        this.companies.addAll(companies.map {
            CompanyModelMapper.create(
                it.company!!, localSource.getProcessedState(it.company.companyId)
            )
        })
    }

    override fun updateCompany(company: CompanyModel, state: PrivacyState) {
        val workflow = PrivacyWorkflow.IabWorkflow
        // Removing before adding keeps one entry per id; the updated entry moves to the end, but
        // getVisibleCompanies re-sorts by name.
        companies.removeIf { it.id == company.id }
        companies.add(company.withPrivacyState(state, workflow))
    }
}
