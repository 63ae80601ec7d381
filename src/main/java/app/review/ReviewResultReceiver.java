/*
 * Receives the wrapper activity's result on the given handler and completes the launch task with
 * null.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskCompletionSource;

final class ReviewResultReceiver extends ResultReceiver {
    final TaskCompletionSource callback;

    ReviewResultReceiver(ReviewManagerImpl manager, Handler handler, TaskCompletionSource callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // The result code and data are ignored, so every outcome counts as finished.
        this.callback.setResult(null);
    }
}
