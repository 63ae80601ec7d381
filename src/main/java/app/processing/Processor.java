package app.processing;

public interface Processor {
    Na.f_2 getDescriptor();

    /**
     * source is typed Object, so this interface performs no type check on it.
     */
    void process(Oa.c_2 compilerInstance, Object source);

}
