/*
 * A Processor subtype that redeclares getDescriptor without adding any members.
 */
package app.processing;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ProcessorProvider extends Processor {
    @Override
    SerialDescriptor getDescriptor();

}
