/*
 * Runs as a two-state coroutine body. invoke builds a fresh copy through create and starts it with
 * xc.v_2.a. invokeSuspend wraps label.c in an a1.c_2 and passes it, with density, to flow.y.
 */
package app.ui

class DragCollector(
    val flow: jd.f_2,
    val density: DebouncedDensity,
    val label: l1.v_2,
    completion: bd.d_2?,
) : dd.h_2(2, completion), jd.e_2 {
    var timestamp: Int = 0

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        return (create(p0, p1 as bd.d_2) as DragCollector).invokeSuspend(xc.v_2.a)
    }

    override fun create(p0: Any?, p1: bd.d_2): bd.d_2 {
        return DragCollector(flow, density, label, p1)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val coroutine_suspended = cd.a_2.COROUTINE_SUSPENDED
        when (this.timestamp) {
            0 -> {
                ud.z_2.v0(p1)
                val currentTimeMillis: Long = label.c
                val dragDeltaX = a1.c_2(currentTimeMillis)
                // The state moves to 1 before flow.y is called. A resumption after suspension
                // therefore enters case 1 and finishes instead of calling flow.y again.
                this.timestamp = 1
                if (flow.y(density, dragDeltaX, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }

            1 -> ud.z_2.v0(p1)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return xc.v_2.a
    }
}
