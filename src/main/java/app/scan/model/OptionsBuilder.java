/*
 * Builder starting from the Options default instance. It adds no setters, and its constructor
 * ignores the ChooseCarViewModel argument.
 */
package app.scan.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class OptionsBuilder extends g1_2 implements Q1_2 {
    OptionsBuilder(ChooseCarViewModel chooseCarViewModel) {
        super(Options.DEFAULT_INSTANCE);
    }
}
