package app.geo;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class PolylineDecoder {

    /**
     * Each point is two variable-length numbers, latitude then longitude, added to running totals,
     * so a total of 5123456 becomes 51.23456. An empty string gives an empty list; a string cut
     * mid-number makes charAt throw.
     */
    public static List<LatLng> decode(String encoded) {
        final double multiplier = 0.00001;// 0,00001 for Google Maps!!!

        List<LatLng> coordinates = new ArrayList<>();// coordinates
        int last = encoded.length(); // end of the string
        int index = 0; // index of coordinate-letter in string
        int currentLat = 0;
        int currentLng = 0;

        while (index < last) {
            int b;
            int shift = 0;
            int chunk = 1; // the initial 1 cancels the offset of the continuation chunks
            do {
                b = encoded.charAt(index++) - 64;
                chunk += b << shift;
                shift += 5; // new 5 bits
            } while (b >= 0x1f); // 0x1f - 11111

            // the lowest bit marks a negative value
            currentLat += (chunk & 0x01) == 0x01 ? ~(chunk >> 1) : chunk >> 1;

            // Longitude is read from where latitude ended, so swapping the two blocks swaps the
            // axes.
            shift = 0;
            chunk = 1;
            do {
                b = encoded.charAt(index++) - 64;
                chunk += b << shift;
                shift += 5;
            } while (b >= 0x1f);

            currentLng += (chunk & 0x01) == 0x01 ? ~(chunk >> 1) : chunk >> 1;

            LatLng c = new LatLng(
                    (double) currentLat * multiplier, (double) currentLng * multiplier);
            coordinates.add(c);
        }

        return coordinates;
    }

}
