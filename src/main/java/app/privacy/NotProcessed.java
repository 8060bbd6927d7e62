/*
 * PrivacyState for an opt-out not yet handled; CompanyModel writes it as "0" and falls back to it
 * for any unrecognized code.
 */
package app.privacy;


public final class NotProcessed extends PrivacyState {

    public static final NotProcessed INSTANCE = new NotProcessed();
    public NotProcessed() {
        super();
    }

    @Override
    public final String toString() {
        return "NotProcessed";
    }

    @Override
    public final int hashCode() {
        return -1563336093;
    }

    /**
     * Equal by type alone, so instances other than INSTANCE still match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotProcessed)) {
            return false;
        }
        return true;
    }
}
