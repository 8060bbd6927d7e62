/*
 * Identifies a preference by its name alone: keys with equal names are equal, hash alike and print
 * as that name, so a newly made key finds values stored under an earlier one.
 */
package app.datastore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesKey {
    public final String name;
    
    public PreferencesKey(final String name) {
        super();
        this.name = name;
    }
    
    @Override
    public final boolean equals(final Object other) {
        boolean same;
        if (other instanceof PreferencesKey) {
            final String otherName = ((PreferencesKey) other).name;
            same = Intrinsics.areEqual(this.name, otherName);
        } else {
            same = false;
        }
        return same;
    }
    
    @Override
    public final int hashCode() {
        // A null name makes this throw NullPointerException.
        return this.name.hashCode();
    }
    
    @Override
    public final String toString() {
        return this.name;
    }
}
