package app.bratevan

import android.util.Log
import app.privacy.CompanyModel
import app.privacy.NotProcessed
import app.privacy.Processed
import app.privacy.Processing
import app.privacy.PrivacyWorkflow

/**
 * Processes a single company in the IAB workflow.
 *
 * Marks the company at [position] as "Processing", asks the repository to
 * process it, stores the resulting status and reloads the items. On error
 * the company is stored as "Not Processed" and the UI state becomes
 * [IbacUiState.Failure].
 */
class ProcessCompanyCoroutine(
    private val company: CompanyModel,
    private val viewModel: IbacBaseViewModel,
    private val position: Int,
) {
    suspend fun process() {
        try {
            Log.d("@@_app", "process item = $company")
            // Only the item at position is marked Processing; an out-of-range position leaves
            // every item unchanged.
            val updatedItems = viewModel.items.mapIndexed { index, item ->
                if (index == position) {
                    item.withPrivacyState(Processing.INSTANCE, PrivacyWorkflow.IabWorkflow)
                } else {
                    item
                }
            }
            viewModel.items.clear()
            viewModel.items.addAll(updatedItems)
            // The repository calls use the original company, not the Processing copy.
            val success = viewModel.repository.markCompanyProcessed(company, PrivacyWorkflow.IabWorkflow)
            viewModel.updateItemStatus(success, company, isBulk = false)
            viewModel.repository.updateCompany(company, if (success) Processed.INSTANCE else NotProcessed.INSTANCE)
            // Reloading replaces the list, so the Processing mark is dropped here.
            viewModel.reloadItems()
            viewModel.uiState.value = if (success) IbacUiState.Success else IbacUiState.Failure
        } catch (error: Exception) {
            viewModel.repository.updateCompany(company, NotProcessed.INSTANCE)
            viewModel.reloadItems()
            viewModel.uiState.value = IbacUiState.Failure
        }
    }
}
