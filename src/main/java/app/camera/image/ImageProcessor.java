package app.camera.image;

import processing.Processor;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A processor of camera images that can be flushed and asked for an output.
 */
public interface ImageProcessor extends Processor {

    void flush();

    /**
     * The output is delivered through the returned future rather than returned directly.
     */
    ListenableFuture createOutput(int id, int size);
}
