// Stand-in for Google Play services' maps BitmapDescriptorFactory: a marker image from a bitmap (the
// stand-in map draws markers as plain dots, so nothing of the bitmap is kept; the caller may recycle it).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor();
    }
}
