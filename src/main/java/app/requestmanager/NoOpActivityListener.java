/*
 * An activity listener whose trackActivity ignores every activity.
 */
package app.requestmanager;

import android.app.Activity;

final class NoOpActivityListener implements ActivityListener {
    @Override
    public void trackActivity(Activity activity) {
    }
}
