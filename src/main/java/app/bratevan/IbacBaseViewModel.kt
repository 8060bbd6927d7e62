/*
 * Holds Compose-observable state for a company list and reloads it: reloadItems fetches companies,
 * replaces the list contents and sets canSend from the local source, while refresh launches that
 * reload in viewModelScope. Subclasses decide what updateItemStatus does.
 */
package app.bratevan

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choices.companies.ChoicesSource
import app.choices.companies.CompaniesSource
import app.privacy.CompanyModel
import analytics.Analytics
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class IbacBaseViewModel(
    open val repository: CompaniesSource,
    open val localRepository: ChoicesSource,
    val analytics: Analytics
) : ViewModel() {

    val uiState = mutableStateOf<IbacUiState>(IbacUiState.Idle)
    val canSend = mutableStateOf(false)
    val items = mutableStateListOf<CompanyModel>()
    /**
     * Same list object as items, typed read-only, so it shows every change.
     */
    val itemsView: List<CompanyModel> = items
    val isBusy = mutableStateOf(false)

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun resetState() {
        uiState.value = IbacUiState.Idle
    }

    fun refresh(): Boolean {
        viewModelScope.launch { reloadItems() }
        // Returns isBusy as it is now, without waiting for the launched reload to finish.
        return isBusy.value
    }

    suspend fun reloadItems() {
        val companies: List<CompanyModel> = repository.fetchCompanies()
        items.clear()
        items.addAll(companies)
        canSend.value = localRepository.isCanada()
    }

    abstract fun updateItemStatus(successful: Boolean, company: CompanyModel, isBulk: Boolean)
}
