/*
 * Stand-in for the OneSignal push SDK's entry object, which registers the device with OneSignal's
 * servers: lazyInstance yields the SDK implementation (com.onesignal.internal.OneSignalImp).
 */
package push;

import com.onesignal.internal.OneSignalImp;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushSdk {
    public static final Lazy<OneSignalImp> lazyInstance = LazyKt.lazy(OneSignalImp::new);

    private PushSdk() {
    }
}
