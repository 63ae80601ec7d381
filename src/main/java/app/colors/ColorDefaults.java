package app.colors;

import app.buffer.g_2;

public abstract class ColorDefaults {
	/**
	 * Built once when the class loads; every call returns this same instance.
	 */
	private static final g_2 defaultColor = g_2.q.a("000000ffff");

	public static final g_2 getDefaultColor() {
		return defaultColor;
	}
}
