/*
 * PrivacyState for a completed opt-out; CompanyModel writes it as "1" and maps only the exact text
 * "1" back to it.
 */
package app.privacy;


public final class Processed extends PrivacyState {

    public static final Processed INSTANCE = new Processed();
    public Processed() {
        super();
    }

    @Override
    public final String toString() {
        return "Processed";
    }

    @Override
    public final int hashCode() {
        return -1763727450;
    }

    /**
     * Equal by type alone, because the public constructor allows instances besides INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Processed)) {
            return false;
        }
        return true;
    }
}
