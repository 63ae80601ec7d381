package app.marker;

import wa.b_2;

/**
 * Adds no members; both types only extend their b_2 counterparts.
 */
public interface Descriptive extends b_2 {
    interface Refined extends b_2.a_2 {

    }
}
