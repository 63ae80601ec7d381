// Stand-in for Google Play services' GoogleMap, which the Play services app renders on a device: the
// map keeps the markers, lines and camera that the app sets and draws them plainly in its view (a plain
// ground, each line solid through its points, each marker a solid dot; Web Mercator, north up). A drag
// moves the camera; a tap on a marker goes to the marker-click listener (or, unhandled, centres the
// camera there), a tap elsewhere to the map-click listener with the point tapped. Each camera move
// ends with one call of the camera-idle listener, posted on the main thread.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    /** A tile's side in dp: the world is this wide at zoom 0 and twice as wide at each zoom step. */
    static final double TILE_DP = 256;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final View view;
    private final Context context;
    private final float density;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Handed out by getUiSettings but never read: this stub's gestures ignore it, unlike the real
     * map, where turning off scroll gestures stops dragging.
     */
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), CameraUpdateFactory.MIN_ZOOM, 0, 0);
    private boolean myLocationEnabled;
    private int colorScheme;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private final Runnable cameraIdle = () -> {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    };

    GoogleMap(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        this.view = new Surface(context);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] line = new Polyline[1];
        line[0] = new Polyline(options, () -> {
            polylines.remove(line[0]);
            view.invalidate();
        });
        polylines.add(line[0]);
        view.invalidate();
        return line[0];
    }

    public void moveCamera(CameraUpdate update) {
        // Before layout the view's size is 0, and a bounds move with the map's own size then falls
        // back to the minimum zoom, where the real map throws IllegalStateException.
        moveTo(update.move.from(camera, density, view.getWidth(), view.getHeight()));
    }

    /** The stand-in does not animate: the camera is where it goes at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        // Only the flag is kept: no location dot or button is drawn, unlike the real map, which
        // shows them when this is on.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** 0 light, 1 dark, 2 as the system's night mode. */
    public void setMapColorScheme(int scheme) {
        colorScheme = scheme;
        view.invalidate();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    private void moveTo(CameraPosition position) {
        camera = position;
        view.invalidate();
        main.removeCallbacks(cameraIdle);
        main.post(cameraIdle);
    }

    /** Where a latitude lies down the world's height, from 0 (north edge) to 1 (south edge). */
    static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double worldSize() {
        return TILE_DP * density * Math.pow(2, camera.zoom);
    }

    private PointF toScreen(LatLng point) {
        double dx = (point.longitude - camera.target.longitude) / 360;
        dx -= Math.floor(dx + 0.5); // the shorter way round
        return new PointF((float) (view.getWidth() / 2.0 + dx * worldSize()),
                (float) (view.getHeight() / 2.0 + (worldY(point.latitude) - worldY(camera.target.latitude)) * worldSize()));
    }

    private LatLng fromScreen(float x, float y) {
        double worldY = worldY(camera.target.latitude) + (y - view.getHeight() / 2.0) / worldSize();
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY)))),
                camera.target.longitude + (x - view.getWidth() / 2.0) / worldSize() * 360);
    }

    private void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) { // the last added lies on top
            PointF at = toScreen(markers.get(i).getPosition());
            if (Math.hypot(at.x - x, at.y - y) <= 24 * density) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(markers.get(i))) {
                    // An unhandled marker tap only centres the camera here; the real map can also
                    // show the marker's info window.
                    moveTo(new CameraPosition(markers.get(i).getPosition(), camera.zoom, 0, 0));
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    private final class Surface extends View {
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        Surface(Context context) {
            super(context);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeJoin(Paint.Join.ROUND);
            dot.setColor(0xffd93025);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            boolean night = colorScheme == 1 || colorScheme == 2
                    && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            canvas.drawColor(night ? 0xff242f3e : 0xffebe9e4);
            for (Polyline polyline : polylines) {
                Path path = new Path();
                for (LatLng point : polyline.getPoints()) {
                    PointF at = toScreen(point);
                    if (path.isEmpty()) {
                        path.moveTo(at.x, at.y);
                    } else {
                        path.lineTo(at.x, at.y);
                    }
                }
                line.setColor(polyline.getColor());
                line.setStrokeWidth(polyline.getWidth());
                canvas.drawPath(path, line);
            }
            for (Marker marker : markers) {
                PointF at = toScreen(marker.getPosition());
                canvas.drawCircle(at.x, at.y, 8 * density, dot);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only one finger is followed: pinch and double-tap zoom, which the real map supports,
            // do nothing in this stub.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    dragging |= Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
                    if (dragging) { // the ground follows the finger
                        camera = new CameraPosition(fromScreen(getWidth() / 2f - (event.getX() - lastX), getHeight() / 2f - (event.getY() - lastY)),
                                camera.zoom, 0, 0);
                        lastX = event.getX();
                        lastY = event.getY();
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        moveTo(camera);
                    } else {
                        tap(event.getX(), event.getY());
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
