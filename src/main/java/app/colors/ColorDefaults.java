/*
 * Exposes one ByteString, decoded from a hex literal once at class load and shared by every
 * caller.
 */
package app.colors;

import okio.ByteString;

public abstract class ColorDefaults {
	private static final ByteString defaultColor = ByteString.decodeHex("000000ffff");

	public static final ByteString getDefaultColor() {
		return defaultColor;
	}
}
