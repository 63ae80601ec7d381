/*
 * Looks up a ProcessorProvider for a KClass: forClass delegates to
 * SerializerLookup.serializerOrThrow, and forKClass to serializerOrNull.
 */
package app.processing;

import kotlin.reflect.KClass;

public abstract class ProcessorLookup {

    public static final ProcessorProvider forClass(KClass ofType) {
        return SerializerLookup.serializerOrThrow(ofType);
    }

    public static final ProcessorProvider forKClass(KClass ofType) {
        return SerializerLookup.serializerOrNull(ofType);
    }

}
