/*
 * Declares the logging calls for UI actions, screens, links and opened URLs, which a fan-out
 * wrapper and a Firebase sender implement.
 */
package analytics;

import android.os.Bundle;

/**
 * @Analytics: Logs UI actions and screens
 */
public interface Analytics {

  // A send result, with company_id, is_successful, is_send_all and is_from_details.
  void logEvent(Bundle params);

  void logEvent(String event);

  void logScreen(String screen);

  void logLink(String link);

  void logUrlOpened(String url);
}
