/*
 * A runtime-retained annotation whose with element defaults to ProcessorProvider.class.
 */
package app.processing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Binding {
    Class with() default ProcessorProvider.class;
}
