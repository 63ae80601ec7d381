/*
 * Quirk whose isApplicable always returns true, so QuirkList adds it on every device.
 */
package app.quirks;

import C.u0_2;

public class AlwaysApplyQuirk implements u0_2 {

	static boolean isApplicable() {
		return true;
	}
}
