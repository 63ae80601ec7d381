/*
 * transform receives a Supplier callback whose supply method yields an Object.
 */
package app.transform;

public interface Transformer {

	Object transform(Supplier supplier);

	interface Supplier {

		Object supply();
	}
}
