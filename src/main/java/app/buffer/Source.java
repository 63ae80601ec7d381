package app.buffer;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    /**
     * Reads into the given Buffer, limited by byteCount, and returns a long.
     */
    long read(Buffer buffer, long byteCount);

    /**
     * Unlike Sink.close, this close still declares IOException.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    Timeout timeout();
}
