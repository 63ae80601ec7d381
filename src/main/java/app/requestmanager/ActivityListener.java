/*
 * Receives activities one at a time for an implementation to watch.
 */
package app.requestmanager;

import android.app.Activity;

interface ActivityListener {
    void trackActivity(Activity activity);
}
