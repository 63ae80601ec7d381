// Stand-in for Google Play services' maps Dot: a dot in a line's stroke pattern (the stand-in map draws
// lines solid).
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
}
