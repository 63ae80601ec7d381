/*
 * Static entry points that delegate each call unchanged: buffer wrapping goes to
 * NewFormStateViewModel, while socket, file and stream adaptation and the assertion check go to
 * PlatformIo. Being abstract, the class itself cannot be instantiated.
 */
package app.buffer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public abstract class OkioKt {
    public static final BufferedSink buffer(Sink sink) {
        return NewFormStateViewModel.buffer(sink);
    }

    public static final BufferedSource buffer(Source source) {
        return NewFormStateViewModel.buffer(source);
    }

    public static final boolean isAndroidGetsocketname(AssertionError assertionError) {
        return PlatformIo.isAndroidGetsocketname(assertionError);
    }

    /**
     * Both socket overloads declare IOException, unlike the file and stream ones.
     */
    public static final Sink sink(Socket socket) throws IOException {
        return PlatformIo.sink(socket);
    }

    public static final Source source(File file) {
        return PlatformIo.source(file);
    }

    public static final Source source(InputStream inputStream) {
        return PlatformIo.source(inputStream);
    }

    public static final Source source(Socket socket) throws IOException {
        return PlatformIo.source(socket);
    }
}
