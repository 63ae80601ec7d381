/*
 * Declares a byte sink that is also a NIO WritableByteChannel; every write method returns the sink
 * itself, so calls can be chained such as writeInt(1).writeUtf8("a").
 */
package app.buffer;

import okio.Buffer;
import okio.ByteString;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink emit();

    BufferedSink emitCompleteSegments();

    /**
     * Redeclared without a throws clause, so implementations cannot throw a checked IOException
     * from flush, unlike the Flushable contract.
     */
    @Override
    void flush();

    long writeAll(Source source);

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink write(ByteString byteString);

    BufferedSink writeByte(int b);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeInt(int i);

    BufferedSink writeLong(long v);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String str);

    BufferedSink writeUtf8(String string, int beginIndex, int endIndex);
}
