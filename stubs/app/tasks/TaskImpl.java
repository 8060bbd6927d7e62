/*
 * Stand-in for a Play-services Task that has already completed: listeners are called on the main
 * thread, as with the real default executor.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskImpl {
    private final Object result;
    private final Exception exception;

    private TaskImpl(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static TaskImpl forResult(Object result) {
        return new TaskImpl(result, null);
    }

    public static TaskImpl forException(Exception exception) {
        return new TaskImpl(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TaskImpl addOnCompleteListener(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
