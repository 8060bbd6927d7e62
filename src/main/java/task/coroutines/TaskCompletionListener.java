/*
 * Connects a finished task to a suspended coroutine. When the task completes, the waiting
 * continuation is cancelled, resumed with the result, or resumed with the failure.
 */
package task.coroutines;

import coroutines.Extensions;
import coroutines.ResumableContinuation;
import coroutines.ResumableContinuationImpl;

import tasks.CompleteListener;
import tasks.TaskHandle;
import tasks.TaskImpl;

/**
 * Listener that listens for task completion and resumes the continuation.
 *
 * */
public final class TaskCompletionListener implements CompleteListener {

  public final ResumableContinuation continuation;

  public TaskCompletionListener(ResumableContinuationImpl continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onComplete(TaskHandle task) {
    Exception exception = task.getException();

    if (exception == null) {
      // Cancellation is checked only when there is no exception, and it cancels the continuation
      // with a null cause.
      if (((TaskImpl) task).canceled) {
        continuation.cancel(null);
      } else {
        continuation.resumeWith(task.getResult());
      }
    } else {
      continuation.resumeWith(Extensions.createFailure(exception));
    }
  }
}
