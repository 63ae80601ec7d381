package app.injection;

import wa.b_2;

/**
 * Adds no members; the nested Child type only extends b_2.a_2.
 */
public interface ScopeWhiskey extends b_2 {

    interface ScopeWhiskeyChild extends b_2.a_2 { }
}
