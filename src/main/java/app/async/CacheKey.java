/*
 * Map key that pairs a ServiceApi with a string, with loader always set to
 * NoServiceOptions.INSTANCE. The hash over all three fields is computed once in the constructor,
 * and equals compares the same three fields.
 */
package app.async;

import java.util.Arrays;

import api.ServiceApi;
import api.ServiceOptions;

import options.NoServiceOptions;

import util.ObjectChecks;

public final class CacheKey {

    public final ServiceApi source;

    public final ServiceOptions loader;

    public final String key;

    public final int hash;

    public CacheKey(ServiceApi keySource, String key) {
        // The array initializer assigns loader and key as side effects, so both are set before the
        // hash is taken.
        hash = Arrays.hashCode(new Object[]{keySource, loader = NoServiceOptions.INSTANCE, this.key = key});
        source = keySource;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (o == this) return true;
        if (!(o instanceof CacheKey)) return false;
        CacheKey cacheKey = (CacheKey) o;
        return ObjectChecks.equal(source, cacheKey.source) &&
                ObjectChecks.equal(loader, cacheKey.loader) &&
                ObjectChecks.equal(key, cacheKey.key);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
