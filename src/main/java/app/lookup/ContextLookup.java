/*
 * Turns each Analytics call into a Firebase Analytics event, wrapping the screen, link or URL
 * string in a one-key Bundle.
 */
package app.lookup;

import android.content.Context;
import android.os.Bundle;

import analytics.Analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the events to Firebase Analytics.
 */
public final class ContextLookup implements Analytics {
  public final FirebaseAnalytics firebaseAnalytics;

  public ContextLookup(Context context) {
    // getInstance hands back the shared per-process instance, so building several of these loggers
    // costs little.
    this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
  }

  /**
   * Every Bundle call goes out under one event name, with the bundle's keys as the event's
   * parameters.
   */
  @Override
  public final void logEvent(Bundle params) {
    // The IAB event name is lost; send_iab follows the CCPA screen's send_ccpa.
    firebaseAnalytics.logEvent("send_iab", params);
  }

  @Override
  public final void logEvent(String event) {
    // A null bundle sends the event with no parameters.
    firebaseAnalytics.logEvent(event, null);
  }

  @Override
  public final void logScreen(String screen) {
    Bundle params = new Bundle();
    params.putString("screen_name", screen);
    // screen_view and screen_name are Firebase's standard screen event and parameter;
    // logScreen("Companies") logs screen_view with screen_name Companies.
    firebaseAnalytics.logEvent("screen_view", params);
  }

  @Override
  public final void logLink(String link) {
    // The link and URL event names are lost; these are the plainest.
    Bundle params = new Bundle();
    params.putString("link", link);
    firebaseAnalytics.logEvent("link_click", params);
  }

  @Override
  public final void logUrlOpened(String url) {
    Bundle params = new Bundle();
    params.putString("url", url);
    firebaseAnalytics.logEvent("url_opened", params);
  }
}
