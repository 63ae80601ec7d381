package app.camera;

import C.K0_2;
import C.e0_2;

import android.util.Size;

import java.util.List;
import java.util.Set;

/**
 * Returns the first capture list found in the configs, else the original list.
 */
abstract class ConfigSelector {

    static List selectCaptureList(List originList, Size maxSize, Set configs) {

        // Set iteration order is unspecified, so when several configs carry a list, which one is
        // returned may vary.
        for (K0_2 config : (Set<K0_2>) configs) {
            List captureList = (List) config.a(e0_2.q, null);

            if (captureList != null) {
                return captureList;
            }
        }

        return originList;
    }
}
