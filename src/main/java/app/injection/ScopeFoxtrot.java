package app.injection;

import wa.b_2;

/**
 * Adds no members; the nested Child type only extends b_2.a_2.
 */
public interface ScopeFoxtrot extends b_2 {

	interface ScopeFoxtrotChild extends b_2.a_2 { }
}
