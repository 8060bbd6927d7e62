/*
 * Runs each submitted task at once on the calling thread, without queueing or switching threads.
 */
package task.coroutines;

import java.util.concurrent.Executor;

/**
 * Executor that executes tasks immediately.
 *
 * */
public final class DirectExecutor implements Executor {

  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final void execute(Runnable runnable) {
    runnable.run();
  }
}
