package app.privacy;

/**
 * A company's opt-out state: NotProcessed, Processing or Processed.
 */
public abstract class PrivacyState {
}
