/*
 * Holds a work scheduler, a runnable scheduler and a HashMap for pending work, which starts empty;
 * no method here reads or changes them.
 */
package app.work;

import androidx.work.Logger;

import internal.RunnableScheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    /**
     * Logger.tagWithPrefix adds WorkManager's shared prefix to the log tag.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final RunnableScheduler handler;
    public final HashMap pendingWork;
    
    public DelayedWorkTracker(final WorkScheduler scheduler, final RunnableScheduler handler) {
        super();
        this.scheduler = scheduler;
        this.handler = handler;
        this.pendingWork = new HashMap();
    }
}
