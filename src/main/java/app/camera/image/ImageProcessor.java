package app.camera.image;

import processing.Processor;
import async.ResultFuture;

/**
 * A processor of camera images that can be flushed and asked for an output.
 */
public interface ImageProcessor extends Processor {

    void flush();

    /**
     * The output is delivered through the returned future rather than returned directly.
     */
    ResultFuture createOutput(int id, int size);
}
