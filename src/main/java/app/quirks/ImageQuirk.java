/*
 * Another interface that only extends u0_2 and adds no members.
 */
package app.quirks;

import C.u0_2;

public interface ImageQuirk extends u0_2 {
}
