/*
 * Stands for the app's company list: a synchronous read of the visible companies, suspend calls
 * that fetch, refresh, look one up, send an opt-out and mark it processed, and reloads that
 * rebuild the list afterwards. The two-list reload calls the plain one by default, so
 * implementations need only provide reloadCompanies().
 */
package app.choices.companies

import app.privacy.CompanyModel
import app.privacy.PrivacyState
import app.privacy.PrivacyWorkflow

/**
 * The companies shown by the app, cached locally and fetched from the server.
 */
interface CompaniesSource {
    fun getVisibleCompanies(): List<CompanyModel>

    suspend fun fetchCompanies(): List<CompanyModel>

    suspend fun refreshCompanies()

    suspend fun findCompanyById(companyId: String): CompanyModel?

    suspend fun sendRequest(company: CompanyModel): Boolean

    suspend fun markCompanyProcessed(company: CompanyModel, workflow: PrivacyWorkflow): Boolean

    fun reloadCompanies()

    /**
     * Reloads after a bulk send. The states are already stored per company, so the ids only say
     * what was sent.
     */
    fun reloadCompanies(approvedIds: List<String>, failedIds: List<String>) = reloadCompanies()

    fun updateCompany(company: CompanyModel, state: PrivacyState)
}
