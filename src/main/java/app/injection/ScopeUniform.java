package app.injection;

import wa.b_2;

/**
 * Adds no members; the nested Child type only extends b_2.a_2.
 */
public interface ScopeUniform extends b_2 {

	interface ScopeUniformChild extends b_2.a_2 { }
}
