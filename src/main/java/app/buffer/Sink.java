package app.buffer;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    /**
     * close and flush here declare no checked exception, so callers need not catch IOException.
     */
    @Override
    void close();

    @Override
    void flush();

    ListBindingBase timeout();

    void write(RoutesAdapter routesAdapter, long byteCount);
}
