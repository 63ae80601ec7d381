package app.injection;

import wa.b_2;

/**
 * Adds no members; the nested Child type only extends b_2.a_2.
 */
public interface ScopeCore extends b_2 {

  interface ScopeCoreChild extends b_2.a_2 { }
}
