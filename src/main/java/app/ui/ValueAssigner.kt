/*
 * A coroutine body that stores its incoming argument into target.b and then runs block with target
 * and itself as continuation. create copies target and block into a new instance and keeps p0 as
 * argument, which invokeSuspend later casts to v.d1_2.
 */
package app.ui

class ValueAssigner(
    val target: v.a1_2,
    val block: jd.e_2,
    completion: bd.d_2?,
) : dd.h_2(2, completion), jd.e_2 {
    var argument: Any? = null
    var didSuspend: kotlin.Int = 0

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        return (create(p0, p1 as bd.d_2) as ValueAssigner).invokeSuspend(xc.v_2.a)
    }

    override fun create(p0: Any?, p1: bd.d_2): bd.d_2 {
        return ValueAssigner(target, block, p1).also { it.argument = p0 }
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val coroutine_suspended = cd.a_2.COROUTINE_SUSPENDED
        when (this.didSuspend) {
            0 -> {
                ud.z_2.v0(p1)
                val value = argument as v.d1_2
                val sharedJobScope = target
                // The write happens before block runs, so block already sees the new value in
                // target.b.
                sharedJobScope.b = value
                // Set before block is invoked, so a resumption after suspension goes to case 1 and
                // does not assign again.
                this.didSuspend = 1
                if (block.invoke(sharedJobScope, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }

            1 -> ud.z_2.v0(p1)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return xc.v_2.a
    }
}
