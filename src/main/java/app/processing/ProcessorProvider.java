package app.processing;

/**
 * Redeclares getDescriptor with the same type, so a provider can stand wherever a Processor is
 * expected.
 */
public interface ProcessorProvider extends Processor {
    @Override
    Na.f_2 getDescriptor();

}
