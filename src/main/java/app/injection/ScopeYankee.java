package app.injection;

import wa.b_2;

/**
 * Adds no members; the nested Child type only extends b_2.a_2.
 */
public interface ScopeYankee extends b_2 {

	interface ScopeYankeeChild extends b_2.a_2 { }
}
