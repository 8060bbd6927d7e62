/*
 * Wraps an h2.b_2 and forwards each override below unchanged to it, adding a lock and two flags
 * that suspending callers wait on.
 */
package app.ui

class DebouncedDensity(density: l1.a0_2) : h2.b_2 {
    @JvmField
    val density: h2.b_2 = density
    val lock = be.d_2(false)
    var isBusy = false

    var isDone = false

    suspend fun waitForFrame() {
        lock.e(null)
        // Both flags are cleared only after lock.e has returned.
        isBusy = false
        isDone = false
    }

    // Suspends until the lock is released, unless either flag is already set.
    suspend fun waitForFrameOrSkip(): Boolean {
        // If either flag is already set, the lock is left untouched and the current isBusy is
        // returned at once.
        if (!isBusy && !isDone) {
            lock.e(null)
            h8.e1_2.j0(lock)
        }
        return isBusy
    }

    override fun getDensity(): Float {
        return density.getDensity()
    }

    override fun E(value: Float): Int {
        return density.E(value)
    }

    override fun N(value: Long): Long {
        return density.N(value)
    }

    override fun R(value: Long): Float {
        return density.R(value)
    }

    override fun d0(value: Int): Float {
        return density.d0(value)
    }

    override fun o(): Float {
        return density.o()
    }

    override fun q(value: Float): Float {
        return density.q(value)
    }
}
