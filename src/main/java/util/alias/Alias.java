/*
 * Runtime-retained annotation with one optional string value, readable through reflection.
 */
package util.alias;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    String value() default "";
}
