/*
 * Builds the app's CompanyModel from a server Company and its locally stored
 * CompanyProcessedState.
 */
package app.mapper

import app.privacy.CompanyModel
import com.BRALEFEN.appchoices.network.model.Company
import com.BRALEFEN.appchoices.repository.model.CompanyProcessedState

/**
 * The Android opt-out URL is used unless it is empty or only whitespace, in which case the general
 * URL takes its place. tokenState becomes true only when it is exactly "1", so "0" or any other
 * text gives false.
 */
object CompanyModelMapper {
    /**
     * The company as the server sent it, with its stored state: ibacState is the IAB opt-out code
     * and tokenState "1" the token-based choice.
     */
    fun create(company: Company, state: CompanyProcessedState): CompanyModel = CompanyModel(
        company.companyId,
        company.companyName,
        company.companyLogoUrl,
        company.companyPrivacyUrl,
        company.companyWebsiteUrl,
        company.companyDaaDescription,
        state.ibacState,
        null,
        company.mobileOptOutMooRequestMethod,
        company.mobileOptOutMooAndroidUrl.ifBlank { company.mobileOptOutMooUrl },
        company.mobileOptOutMooRequestBody,
        company.mobileOptOutMooShowOnAppChoices,
        company.mobileEmailOptOutUrl,
        company.mobileEmailOptOutMethod,
        company.mobileEmailOptOutPostData,
        state.tokenState == "1"
    )
}
