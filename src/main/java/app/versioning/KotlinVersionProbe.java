package app.versioning;

import kotlin.KotlinVersion;

public abstract class KotlinVersionProbe {

    /**
     * Returns the current Kotlin version as a string, or null if Kotlin is not available.
     */
    public static String getKotlinVersion() {
        try {
            // Reading CURRENT is what loads the Kotlin class, so it must stay inside the try.
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ex) {
            // Kotlin may be missing at runtime
            return null;
        }
    }
}
