/*
 * Marker interface that extends u0_2 and declares no members of its own.
 */
package app.quirks;

import C.u0_2;

public interface ExtendedQuirk extends u0_2 {
}
