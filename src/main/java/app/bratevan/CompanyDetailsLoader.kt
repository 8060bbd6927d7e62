/*
 * Performs the same lookup as forwardCompanyDetails, but emits the found company into the view
 * model's own stateFlow instead of a passed flow.
 */
package app.bratevan

import androidx.lifecycle.SavedStateHandle
import app.choices.companies.CompaniesRepository
import com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel

suspend fun CompanyDetailsViewModel.loadCompanyDetails(
    savedStateHandle: SavedStateHandle,
) {
    stateFlow.emit((repository as CompaniesRepository).findCompanyById(savedStateHandle["companyId"] ?: ""))
}
