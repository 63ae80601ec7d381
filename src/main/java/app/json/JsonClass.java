/*
 * Runtime-retained annotation with one required boolean element, generateAdapter, readable through
 * reflection.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonClass
{
	
	boolean generateAdapter();

	
}
