/*
 * Runtime-retained annotation that supplies an optional name and an ignore flag defaulting to
 * false.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField
{
	
	/**
	 * Defaults to "\0".
	 */
	String name() default "\0";

	boolean ignore() default false;

	
}
