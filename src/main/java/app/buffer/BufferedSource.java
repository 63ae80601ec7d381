/*
 * Declares a byte source that is also a NIO ReadableByteChannel, offering typed reads, searching,
 * selection against Options and a peek view. The fixed-size reads declare EOFException, while
 * exhausted, request, skip, select and the whole-stream reads declare no checked exception.
 */
package app.buffer;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    boolean exhausted();

    Buffer buffer();

    InputStream inputStream();

    long indexOf(ByteString bytes);

    long indexOfByteString(ByteString bytes);

    /**
     * Unlike require below, this reports through its boolean result rather than by throwing
     * EOFException.
     */
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    byte[] readByteArray(long byteCount) throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    long readDecimalLong() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    long readAllTo(Sink sink);

    String readString(Charset charset);

    /**
     * Returns a Buffer just as buffer() does; both are declared, so implementations must supply
     * each.
     */
    Buffer getBuffer();

    void readFully(Buffer sink, long byteCount) throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    short readShort() throws EOFException;

    int select(Options options);

    void skip(long byteCount);

    BufferedSource peek();
}
