/*
 * A contract pairing a SerialDescriptor with writing a source object to an Encoder.
 */
package app.processing;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Processor {
    SerialDescriptor getDescriptor();

    void process(Encoder compilerInstance, Object source);

}
