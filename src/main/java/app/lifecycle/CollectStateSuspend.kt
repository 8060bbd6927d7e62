/*
 * Copies every value the flow emits into the scope's value.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Any?>.collectState(state: ProduceStateScope<Any?>) {
    collect {
        state.value = it
    }
}
