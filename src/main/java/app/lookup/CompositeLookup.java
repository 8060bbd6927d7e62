/*
 * Fans each analytics call out to a list of Analytics targets, so one logger object can feed
 * several sinks.
 */
package app.lookup;

import android.os.Bundle;

import analytics.Analytics;

import java.util.List;

/**
 * Hands every call on to each of its lookups, in order.
 */
public final class CompositeLookup implements Analytics {
  /**
   * The list is kept by reference and read on every call, so later changes to it take effect; an
   * empty list makes every call a no-op.
   */
  public final List<? extends Analytics> lookups;

  public CompositeLookup(List<? extends Analytics> lookups) {
    this.lookups = lookups;
  }

  @Override
  public final void logEvent(Bundle params) {
    // A target that throws ends the loop, so the targets after it miss that event.
    for (Analytics lookup : lookups) lookup.logEvent(params);
  }

  @Override
  public final void logEvent(String event) {
    for (Analytics lookup : lookups) lookup.logEvent(event);
  }

  @Override
  public final void logScreen(String screen) {
    for (Analytics lookup : lookups) lookup.logScreen(screen);
  }

  @Override
  public final void logLink(String link) {
    for (Analytics lookup : lookups) lookup.logLink(link);
  }

  @Override
  public final void logUrlOpened(String url) {
    for (Analytics lookup : lookups) lookup.logUrlOpened(url);
  }
}
