/*
 * Holds the ComponentName of WorkManager's SystemJobService, built from the application context,
 * and a TAG made by passing the class name to t_2.h.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import i4.t_2;

public final class SystemJobInfoConverter {
    public static final String TAG = t_2.h("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
    }
}
