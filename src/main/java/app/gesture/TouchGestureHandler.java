/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener. Each
 * event from onTouchEvent goes first to a ScaleGestureDetector, whose onScale forwards the factor
 * and focus point. It then goes to processEvent, which follows one active pointer, reports drag
 * deltas once movement passes the touch slop, and on lift measures velocity to decide on a fling.
 * Pointer id, last position, drag flag and velocity tracker carry over between events, so events
 * must arrive in order, starting with a down.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class TouchGestureHandler {

    private final ScaleGestureDetector scaleDetector;
    private final float minFlingVelocity;
    private final float touchSlop;

    private GestureListener listener;
    private VelocityTracker velocityTracker;

    private float lastX;
    private float lastY;
    private boolean dragging;
    /**
     * -1 means no pointer is being followed; activePointerIndex is looked up again from this id
     * after every event.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    /**
     * Reads the followed pointer's x; if reading at that index throws, the first pointer's x is
     * used instead.
     */
    private float getEventX(MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    private float getEventY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    TouchGestureHandler(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        final ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();
                // A NaN or infinite factor is not passed on, and returning false leaves the event
                // unhandled for the detector, so the next factor is measured from the last handled
                // span.
                if (Float.isNaN(scale) || Float.isInfinite(scale)) return false;
                if (scale >= 0) {
                    TouchGestureHandler.this.listener.onScale(scale, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };

        scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
    }

    private boolean processEvent(MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);

                // A new tracker is obtained on each down and released on up or cancel; adding the
                // down event measures velocity from the start of the gesture.
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }

                lastX = getEventX(event);
                lastY = getEventY(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final float x = getEventX(event);
                final float y = getEventY(event);
                final float dx = x - lastX;
                final float dy = y - lastY;

                // Dragging starts once the straight-line distance from the last recorded point
                // reaches the slop, and lastX/lastY stay put until then so small moves add up.
                // Example: slop 8 with dx 5, dy 6 gives about 7.8, so no drag; dx 6, dy 6 gives
                // about 8.5, which starts it and reports 6,6 as the first delta.
                if (!dragging) {
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }

                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // If the lifted pointer is the followed one, following moves to another pointer
                // (index 1 when index 0 lifted, else 0) and the last position jumps to it, so the
                // next move does not report the gap between fingers as a drag.
                final int pointerIndex = PointerUtils.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;

                if (dragging && velocityTracker != null) {
                    lastX = getEventX(event);
                    lastY = getEventY(event);

                    velocityTracker.addMovement(event);
                    // 1000 gives velocities in pixels per second, the same unit as the minimum
                    // fling velocity taken from ViewConfiguration.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float velocityX = velocityTracker.getXVelocity();
                    final float velocityY = velocityTracker.getYVelocity();

                    // One axis fast enough is sufficient for a fling; the listener receives the
                    // lift position and the negated velocities.
                    if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minFlingVelocity) {
                        listener.onFling(lastX, lastY, -velocityX, -velocityY);
                    }
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        // Pointer 0 is looked up when none is followed; if the id is absent the result is -1, and
        // the getters then rely on their fallback.
        activePointerIndex = event.findPointerIndex(
                activePointerId != -1 ? activePointerId : 0
        );

        return true;
    }

    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The scale detector sees every event before processEvent, so during a pinch the
            // followed pointer can also produce drag callbacks.
            scaleDetector.onTouchEvent(event);
            return processEvent(event);
        } catch (IllegalArgumentException exception) {
            return true;
        }
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * Stays true after the finger lifts, until the next down resets it.
     */
    public boolean isDragging() {
        return dragging;
    }
}
