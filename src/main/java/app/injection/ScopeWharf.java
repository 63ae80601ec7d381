package app.injection;

import wa.b_2;

/**
 * Adds no members; the nested Child type only extends b_2.a_2.
 */
public interface ScopeWharf extends b_2 {

    interface ScopeWharfChild extends b_2.a_2 { }
}
