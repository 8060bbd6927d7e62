/*
 * Looks up the company by the saved "companyId" argument, or an empty string when it is absent,
 * and emits the result into the given flow.
 */
package app.bratevan

import androidx.lifecycle.SavedStateHandle
import app.choices.companies.CompaniesRepository
import app.privacy.CompanyModel
import com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun CompanyDetailsViewModel.forwardCompanyDetails(
    savedStateHandle: SavedStateHandle,
    flow: MutableStateFlow<CompanyModel?>,
) {
    flow.emit((repository as CompaniesRepository).findCompanyById(savedStateHandle["companyId"] ?: ""))
}
