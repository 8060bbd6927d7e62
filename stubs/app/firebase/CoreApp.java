/*
 * Stand-in for the Firebase core app (FirebaseApp): holds the application context and hands out
 * the components the app asks for (the remote-config registry).
 */
package firebase;

import android.content.Context;

import crashlytics.Crashlytics;

import remoteconfig.RemoteConfigRegistry;

public final class CoreApp {
    private static CoreApp instance;

    public final Context applicationContext;
    private final RemoteConfigRegistry remoteConfigRegistry = new RemoteConfigRegistry();

    private CoreApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized void initialize(Context context) {
        instance = new CoreApp(context.getApplicationContext());
        Crashlytics.getInstance().attach(instance.applicationContext);
    }

    public static synchronized CoreApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default CoreApp is not initialized in this process.");
        }
        return instance;
    }

    public Object get(Class<?> component) {
        if (component == RemoteConfigRegistry.class) return remoteConfigRegistry;
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
