package app.quirks;

import C.u0_2;

import android.os.Build;
import android.util.Pair;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Quirk for the listed brand and model combinations.
 */
public class BrandModelQuirk implements u0_2 {

	/**
	 * Entries must be uppercase because the lookup uses uppercased Build values. Pair equality
	 * compares both brand and model.
	 */
	private static final Set<Pair<String, String>> excludedModels =
		new HashSet<>(
			Collections.singletonList(
				Pair.create("SAMSUNG", "SM-G981U1")
			)
		);

	static boolean isExcludedDevice() {
		// Put the keys in uppercase since comparison will be done with uppercase keys.
		String deviceBrand = Build.BRAND.toUpperCase(Locale.US);
		String deviceModel = Build.MODEL.toUpperCase(Locale.US);

		return excludedModels.contains(
				Pair.create(
					deviceBrand,
					deviceModel));
	}

	public int priority() {
		return 1;
	}
}
