/*
 * PrivacyState for an opt-out under way; CompanyModel writes it as "-1" and maps only the exact
 * text "-1" back to it.
 */
package app.privacy;


public final class Processing extends PrivacyState {

    public static final Processing INSTANCE = new Processing();
    public Processing() {
        super();
    }

    @Override
    public final String toString() {
        return "Processing";
    }

    @Override
    public final int hashCode() {
        return 1159028155;
    }

    /**
     * Any Processing equals any other, which matches the constant hashCode, so extra instances
     * behave like INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Processing)) {
            return false;
        }
        return true;
    }
}
