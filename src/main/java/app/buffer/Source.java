package app.buffer;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    /**
     * Reads into the given RoutesAdapter, limited by byteCount, and returns a long.
     */
    long read(RoutesAdapter routesAdapter, long byteCount);

    /**
     * Unlike Sink.close, this close still declares IOException.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    ListBindingBase timeout();
}
