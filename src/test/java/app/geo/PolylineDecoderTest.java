/*
 * Checks PolylineDecoder.decode on an encoded line of three points, comparing each latitude and
 * longitude to 1e-9, with negative longitudes and three-decimal values, and that an empty string
 * gives an empty list.
 */
package app.geo;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;
import org.junit.Test;

/** The trip details map draws the route from an encoded polyline. */
public class PolylineDecoderTest {

    @Test
    public void decodesSignedRunningTotals() {
        List<LatLng> points = PolylineDecoder.decode("_p~iF~ps|U_ulLnnqC_mqNvxq`@");

        assertEquals(3, points.size());
        assertEquals(38.5, points.get(0).latitude, 1e-9);
        assertEquals(-120.2, points.get(0).longitude, 1e-9);
        assertEquals(40.7, points.get(1).latitude, 1e-9);
        assertEquals(-120.95, points.get(1).longitude, 1e-9);
        assertEquals(43.252, points.get(2).latitude, 1e-9);
        assertEquals(-126.453, points.get(2).longitude, 1e-9);
    }

    @Test
    public void emptyStringGivesNoPoints() {
        assertEquals(0, PolylineDecoder.decode("").size());
    }
}
