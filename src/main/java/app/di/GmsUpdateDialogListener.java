/*
 * Acts on a dialog button press for MainActivity according to the action code fixed at
 * construction: 0 opens the Google Play Services store page, 1 closes the activity, 2 opens
 * privacy settings and then closes, and any other code closes the activity. When an intent finds
 * no handler, most branches try a second intent first.
 */
package app.di;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.BRALEFEN.appchoices.MainActivity;


public final class GmsUpdateDialogListener implements DialogInterface.OnClickListener {
    /**
     * The button pressed is ignored; only this code picks what onClick does.
     */
    public final int action;
    public final MainActivity activity;
    
    public GmsUpdateDialogListener(final MainActivity activity, final int action) {
        super();
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (action) {
            case 0: {
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.google.android.gms")));
                } catch (final ActivityNotFoundException e) {
                    // Falls back to the web store page and finishes if that fails too.
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
                    } catch (final Throwable t) {
                        activity.finish();
                    }
                }
                // When either store intent starts, the activity stays open; it is finished only
                // when both fail.
                return;
            }
            case 1: {
                activity.finish();
                return;
            }
            case 2: {
                try {
                    // If this fails, a view intent for the Play Services package URI is tried
                    // instead.
                    activity.startActivity(new Intent("android.settings.PRIVACY_SETTINGS"));
                } catch (final Exception e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("package:com.google.android.gms")));
                }
                // Unlike case 0, this path finishes the activity after starting either intent.
                activity.finish();
                return;
            }
            default: {
                activity.finish();
                return;
            }
        }
    }
}
