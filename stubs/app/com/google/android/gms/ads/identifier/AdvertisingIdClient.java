/*
 * Stand-in for Google Play services' advertising-ID client (play-services-ads-identifier), which
 * needs Play services on a device. The ID is the setting appchoices.advertising.id; while it is
 * unset, Play services counts as not available.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        // There is no main-thread check here, unlike the Play services client, which throws
        // IllegalStateException when called on the main thread.
        String id = System.getProperty("appchoices.advertising.id");
        if (id == null) {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
