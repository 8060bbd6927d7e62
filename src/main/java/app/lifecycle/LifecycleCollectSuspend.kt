/*
 * Collects a flow into a produce-state scope. It first switches to the given context, unless that
 * context is empty, in which case it collects in the caller's context.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun lifecycleCollect(
    context: CoroutineContext,
    flow: Flow<Any?>,
    stateScope: ProduceStateScope<Any?>,
) {
    if (context == EmptyCoroutineContext) {
        flow.collect(FlowCollector { stateScope.value = it })
    } else {
        withContext(context) { flow.collectState(stateScope) }
    }
}
