/*
 * Runtime-retained annotation with a required string value and an encoded flag that is false
 * unless set.
 */
package util.alias;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedAlias {
    String value();
    boolean encoded() default false;
}
