/*
 * Submits an opt-out for one company from the details screen, reporting progress through stateFlow
 * and the final outcome through uiState.
 */
package app.bratevan

import app.choices.companies.CompaniesRepository
import androidx.core.os.bundleOf
import app.privacy.CompanyModel
import app.privacy.NotProcessed
import app.privacy.Processed
import app.privacy.Processing
import app.privacy.PrivacyWorkflow
import com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel

suspend fun CompanyDetailsViewModel.submitCompany(
    companyModel: CompanyModel,
    privacyWorkflow: PrivacyWorkflow,
) {
    // Processing is emitted before the repository call, so collectors see it for the whole
    // request.
    stateFlow.emit(
        companyModel.withPrivacyState(
            Processing.INSTANCE,
            privacyWorkflow,
        )
    )
    val isOptOutSuccessful = (repository as CompaniesRepository).markCompanyProcessed(companyModel, privacyWorkflow)
    // Calls from here always log is_send_all as false and is_from_details as true.
    analytics.logEvent(bundleOf("company_id" to companyModel.id
            , "is_successful" to isOptOutSuccessful
            , "is_send_all" to false
            , "is_from_details" to true))

    // The same result flag picks both the final privacy state and the uiState outcome below.
    stateFlow.emit(
        companyModel.withPrivacyState(
            if (isOptOutSuccessful) Processed.INSTANCE else NotProcessed.INSTANCE,
            privacyWorkflow,
        )
    )
    uiState.value = if (isOptOutSuccessful) IbacUiState.Success else IbacUiState.Failure
}
