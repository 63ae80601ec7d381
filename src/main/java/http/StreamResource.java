/*
 * Empty abstract base joining Closeable and Flushable for stream-like resources.
 */
package http;

import java.io.Closeable;
import java.io.Flushable;

public abstract class StreamResource implements Closeable, Flushable {
}
