/*
 * Wraps a decoded Barcode and, when a Matrix is given, maps its bounds and corner points through
 * that matrix once at construction, so later reads return the mapped geometry; text, format and
 * type are read from the barcode on each call.
 */
package app.scan;

import com.google.android.gms.common.internal.Preconditions;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import barcode.Barcode;

import geometry.GeometryUtils;

public class ScanResult {

    private final Barcode result;
    private final Rect bounds;
    private final Point[] points;

    public ScanResult(Barcode result, Matrix matrix) {
        this.result = (Barcode) Preconditions.checkNotNull(result);

        final Rect bounds = result.getBounds();
        // With a null matrix or missing geometry, the barcode's own values are kept unmapped, and
        // a null stays null.
        if ((bounds != null) && (matrix != null)) {
            GeometryUtils.transformRect(bounds, matrix);
        }
        this.bounds = bounds;

        final Point[] points = result.getPoints();
        if ((points != null) && (matrix != null)) {
            GeometryUtils.transformPoints(points, matrix);
        }
        this.points = points;
    }

    public Point[] getPoints() {
        return points;
    }

    public String getText() {
        return result.getText();
    }

    public int getFormat() {
        // For example 4096 is returned as is, 8192 or 0 gives -1, and a negative value passes
        // through unchanged.
        final int format = result.getFormat();
        // Zero and values above the highest known format are reported as -1
        if (format > 4096 || format == 0) {
            return -1;
        }
        return format;
    }

    public int getType() {
        return result.getType();
    }
}
