/*
 * Groups an okio source and sink with a resource. Closing the pair calls resource.b(true, true,
 * null) rather than closing source or sink directly.
 */
package app.actions;

import app.background.y_2;

import java.io.Closeable;

import okio.j;
import okio.k_2;

public final class StreamPair implements Closeable {
    public final y_2 resource;
    public final k_2 source;
    public final j sink;

    public StreamPair(k_2 source, j sink, y_2 resource) {
        this.resource = resource;
        this.source = source;
        this.sink = sink;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.resource.b(true, true, null);
    }
}
