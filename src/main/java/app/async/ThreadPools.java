/*
 * Provides one shared background executor backed by two threads from PoolThreadFactory.
 */
package app.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.PoolThreadFactory;

public abstract class ThreadPools {
    public static final ExecutorService executor;

    static {
        PoolThreadFactory factory = new PoolThreadFactory();
        // With an unbounded queue the pool never grows past two threads, and extra tasks wait in
        // the queue.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
        // Lets even the two core threads exit after 60 idle seconds.
        pool.allowCoreThreadTimeOut(true);
        // Wrapping hides the ThreadPoolExecutor, so callers cannot resize or reconfigure the pool.
        executor = Executors.unconfigurableExecutorService(pool);
    }
}
