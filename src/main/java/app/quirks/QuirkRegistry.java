package app.quirks;

import C.u0_2;
import C.v0_2;

// Holds the quirks that apply to the current device
public abstract class QuirkRegistry {
	/**
	 * Built once when the class loads, from the quirks QuirkList selects for this device.
	 */
	private static final v0_2 registry = new v0_2(QuirkList.createQuirks());

	public static u0_2 getQuirk(Class c) {
		return registry.b(c);
	}

	public static v0_2 getRegistry() {
		return registry;
	}
}
