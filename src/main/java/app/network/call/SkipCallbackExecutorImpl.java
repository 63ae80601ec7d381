/*
 * Provides a single shared instance of the marker annotation so it can be added to an annotation
 * array without reflection. Equality treats every SkipCallbackExecutor as equal.
 */
package app.network.call;

import java.lang.annotation.Annotation;

final class SkipCallbackExecutorImpl implements SkipCallbackExecutor {
    private static final SkipCallbackExecutor INSTANCE = new SkipCallbackExecutorImpl();

    // Prepends the marker annotation unless it is already present
    static Annotation[] ensurePresent(Annotation[] annotations) {
        if (Utils.hasAnnotation(annotations, SkipCallbackExecutor.class)) {
            // When the marker is already present, the same array is returned rather than a copy.
            return annotations;
        }

        // Example: two input annotations give a three-slot array, with the marker at index 0 and
        // the originals at 1 and 2. The input array is left unchanged.
        Annotation[] newAnnotations = new Annotation[annotations.length + 1];
        newAnnotations[0] = INSTANCE;
        System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
        return newAnnotations;
    }

    @Override
    public Class annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SkipCallbackExecutor;
    }

    @Override
    public int hashCode() {
        // Zero matches the Annotation hashCode rule for an annotation with no members.
        return 0;
    }

    @Override
    public String toString() {
        return "@" + SkipCallbackExecutor.class.getName() + "()";
    }
}
