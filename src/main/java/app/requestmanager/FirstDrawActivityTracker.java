/*
 * Detects the first drawn frame across tracked activities. Each newly added activity gets a draw
 * listener on its decor view. The first draw posts work to the UI thread that notifies
 * FirstDrawState, sets drawn, removes that listener and clears the set, and after that
 * trackActivity ignores further activities.
 */
package app.requestmanager;

import render.FirstDrawState;
import util.Util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class FirstDrawActivityTracker implements ActivityListener {
    volatile boolean drawn;
    /**
     * Weak keys let tracked activities be garbage collected. Because add returns false for an
     * activity already in the set, one activity never gets two listeners.
     */
    final Set activities = Collections.newSetFromMap(new WeakHashMap());

    static void removeDrawListener(View view, ViewTreeObserver.OnDrawListener onDrawListener) {
        view.getViewTreeObserver().removeOnDrawListener(onDrawListener);
    }

    @Override
    public void trackActivity(Activity activity) {
        if (!this.drawn) {
            if (this.activities.add(activity)) {
                View decorView = activity.getWindow().getDecorView();
                decorView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                    @Override
                    public void onDraw() {
                        // The listener is captured here because inside the Runnable, this refers
                        // to the Runnable.
                        ViewTreeObserver.OnDrawListener listener = this;
                        // Handle the first draw once, then stop tracking all activities.
                        Util.postOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FirstDrawState.getInstance().onFirstDraw();
                                FirstDrawActivityTracker.this.drawn = true;
                                FirstDrawActivityTracker.removeDrawListener(decorView, listener);
                                FirstDrawActivityTracker.this.activities.clear();
                            }
                        });
                    }
                });
            }
        }
    }
}
