/*
 * Passes reads straight through to a delegate store and hands each update to it with the caller's
 * transform wrapped in a TransformWrapper.
 */
package app.datastore;

import androidx.datastore.core.DataStore;

import h3.e0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class DataStoreWrapper implements DataStore {
    public final DataStore delegate;
    
    public DataStoreWrapper(final e0_2 delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object updateData(final Function2 transform, final Continuation completion) {
        // A new wrapper is made for each call, so no transform from one update is kept for the
        // next.
        final TransformWrapper wrappedTransform = new TransformWrapper(transform, null);
        return this.delegate.updateData(wrappedTransform, completion);
    }
    
    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }
}
