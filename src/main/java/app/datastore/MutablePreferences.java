/*
 * Keeps a map of preference keys to values that can be changed through set until the finalized
 * flag is on; after that, set throws IllegalStateException. get does not check the flag, so reads
 * work either way. Set values are copied into unmodifiable sets when stored. Equality, hashing and
 * text form come only from the map, never from the flag.
 */
package app.datastore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import v1.Lambdas;

public final class MutablePreferences extends Preferences {
    public final Map preferences;
    
    /**
     * An AtomicBoolean, so a change made on one thread is seen by reads on another.
     */
    public final AtomicBoolean finalized;
    
    /**
     * The map is kept as given, not copied, so changes made through set also show in the caller's
     * map.
     */
    public MutablePreferences(final Map preferencesMap, final boolean finalized) {
        super();
        this.preferences = preferencesMap;
        this.finalized = new AtomicBoolean(finalized);
    }
    
    public MutablePreferences(final boolean finalized) {
        this(new LinkedHashMap(), finalized);
    }
    
    public final void checkNotFinalized() {
        if (this.finalized.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }
    
    public final Object get(final PreferencesKey key) {
        return this.preferences.get(key);
    }
    
    public final void set(final PreferencesKey key, Object value) {
        this.checkNotFinalized();
        final Map preferences = this.preferences;
        // A null value removes the key instead of storing null, so get returns null both for a key
        // never set and for one cleared this way.
        if (value == null) {
            this.checkNotFinalized();
            preferences.remove(key);
        } else {
            if (value instanceof Set) {
                // Copying means later changes to the caller's set don't reach the stored value,
                // and the stored set can't be changed through what get returns.
                value = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) value));
            }
            preferences.put(key, value);
        }
    }
    
    @Override
    public final boolean equals(final Object other) {
        // Only another MutablePreferences can be equal, and only when both maps hold equal
        // entries; a finalized and an open instance with the same entries compare equal.
        if (other instanceof MutablePreferences) {
            final Map otherPreferences = ((MutablePreferences) other).preferences;
            return Intrinsics.areEqual(this.preferences, otherPreferences);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.preferences.hashCode();
    }
    
    @Override
    public final String toString() {
        return CollectionsKt.X0((Iterable) this.preferences.entrySet(), ",\n", "{\n", "\n}", Lambdas.ENTRY_TO_STRING, 24);
    }
}
