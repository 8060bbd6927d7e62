/*
 * Lists the states a send can be in; Summary carries total and processed counts.
 */
package app.bratevan

sealed class IbacUiState {
    object Idle : IbacUiState()
    object Loading : IbacUiState()
    object Success : IbacUiState()
    object Failure : IbacUiState()
    data class Summary(val total: Int, val processed: Int) : IbacUiState()
}
