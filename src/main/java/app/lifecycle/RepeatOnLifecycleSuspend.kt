package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * Collects [flow] into [scope] every time this [Lifecycle] is at least in [state], and stops
 * collecting when it falls below that state.
 *
 * Returns immediately when the lifecycle is already destroyed.
 *
 * @param state [Lifecycle.State] in which the collection runs.
 * @param context context the collection runs in, unless it is empty.
 */
public suspend fun Lifecycle.repeatOnLifecycle(
    state: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>,
    scope: ProduceStateScope<Any?>,
) {
    // A lifecycle never returns to INITIALIZED, so work gated on it could never be restarted.
    if (state == Lifecycle.State.INITIALIZED) {
        throw IllegalArgumentException(
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        )
    }
    // A destroyed lifecycle never reaches state again, so nothing is started.
    if (currentState == Lifecycle.State.DESTROYED) { return }
    // Collection is cancelled whenever the lifecycle drops below state and starts again from
    // scratch when it comes back.
    repeatOnLifecycle(state) { lifecycleCollect(context, flow, scope) }
}
