package app.bratevan

import android.util.Log
import app.privacy.NotProcessed
import app.privacy.Processed
import app.privacy.Processing
import app.privacy.PrivacyWorkflow
import kotlinx.coroutines.CancellationException

/**
 * Sends requests for all companies in the IAB workflow at once.
 *
 * Companies already marked processed are skipped; all others are marked
 * "Processing" and handled one after another, each attempt updating the
 * status of the corresponding item. The ids of successful and failed
 * companies are passed to the repository, then the UI state is set to a
 * summary of processed items.
 */
class SendAllCoroutine(private val viewModel: IbacBaseViewModel) {
    suspend fun sendAll() {
        val uiState = viewModel.uiState
        // Same list object as viewModel.items, not a copy, so the writes below also change the
        // shown items.
        val items = viewModel.items
        try {
            uiState.value = IbacUiState.Loading
            val approvedIds = mutableListOf<String>()
            val failedIds = mutableListOf<String>()
            val modifiedItems = items.map { item ->
                if (item.state == Processed.INSTANCE) {
                    item
                } else {
                    item.withPrivacyState(Processing.INSTANCE, PrivacyWorkflow.IabWorkflow)
                }
            }
            viewModel.items.clear()
            viewModel.items.addAll(modifiedItems)
            var index = 0
            // Loops over a copy because the body edits the list by index. The index counts skipped
            // Processed items too, so each item's slot stays aligned. With [Processed, A], A is at
            // index 1.
            for (item in items.toList()) {
                val currentIndex = index++
                if (item.state == Processing.INSTANCE) {
                    val result = viewModel.repository.markCompanyProcessed(item, PrivacyWorkflow.IabWorkflow)
                    viewModel.updateItemStatus(result, item, isBulk = true)
                    if (result) {
                        approvedIds.add(item.id)
                    } else {
                        failedIds.add(item.id)
                    }
                    items.removeAt(currentIndex)
                    items.add(currentIndex, item.withPrivacyState(if (result) Processed.INSTANCE else NotProcessed.INSTANCE, PrivacyWorkflow.IabWorkflow))
                }
            }
            viewModel.repository.reloadCompanies(approvedIds, failedIds)
            viewModel.reloadItems()
            // items now holds the reloaded list, so the counts come from the repository,
            // not from the loop. For example, 5 items with 3 Processed gives Summary(5, 3).
            val total = items.size
            val processedCount = items.count { it.state == Processed.INSTANCE }
            uiState.value = IbacUiState.Summary(total, processedCount)
        } catch (error: Exception) {
            // Errors are logged and end the send as a Failure; a cancellation is passed on.
            if (error is CancellationException) throw error
            Log.e("IBACViewModel", "Error in sendAllClicked", error)
            uiState.value = IbacUiState.Failure
        }
    }
}
