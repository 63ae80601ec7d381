/*
 * Marker annotation retained at runtime so reflection can find it.
 */
package app.network.call;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SkipCallbackExecutor {
}
