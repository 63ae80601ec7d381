/*
 * Requests review info and then launches the review flow with it, each returning a Task.
 */
package app.review;

import android.app.Activity;

import tasks.Task;

public interface ReviewManager {
    Task requestReviewInfo();

    Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
