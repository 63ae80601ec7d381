/*
 * Applies when Build.MODEL, upper-cased with Locale.US, exactly matches one of two listed model
 * strings. The brand is not checked.
 */
package app.quirks;

import C.u0_2;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ModelListQuirk implements u0_2 {

	private static final Set excludedModels;
	static {
		excludedModels = new HashSet(Arrays.asList("SM-A520W", "MOTOG3"));
	}

	static boolean isAffectedModel() {
		String model = Build.MODEL.toUpperCase(Locale.US);
		return excludedModels.contains(model);
	}
}
