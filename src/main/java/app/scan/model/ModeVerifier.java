/*
 * Accepts an integer exactly when ScanMode.forNumber maps it to a nonzero result; one shared
 * instance is exposed.
 */
package app.scan.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p1_2;

final class ModeVerifier implements p1_2 {

    static final p1_2 INSTANCE = new ModeVerifier();

    private ModeVerifier() {
    }

    @Override
    public final boolean zza(int i) {
        return ScanMode.forNumber(i) != 0;
    }
}
