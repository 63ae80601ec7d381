/*
 * Turns a successful review-flow reply into a ReviewInfoImpl and completes the shared task with
 * it.
 */
package app.review;

import android.app.PendingIntent;
import android.os.Bundle;

import app.review.internal.Logger;
import tasks.TaskCompletionSource;

final class InstallCallback extends ReviewFlowCallback {
    final String name;

    InstallCallback(ReviewApiClient manager, TaskCompletionSource completer, String name) {
        super(manager, new Logger("OnRequestInstallCallback"), completer);
        this.name = name;
    }

    @Override
    public final void onLaunchReviewFlowInfo(Bundle bundle) {
        // Runs the base handling first, which finishes the session's work for this task and logs
        // the call.
        super.onLaunchReviewFlowInfo(bundle);
        // If the bundle has no confirmation intent this is null and the ReviewInfoImpl constructor
        // throws. A missing no-op flag reads as false.
        PendingIntent pendingIntent = (PendingIntent) bundle.get("confirmation_intent");
        boolean reviewNoOp = bundle.getBoolean("is_review_no_op");
        this.completer.setResult(new ReviewInfoImpl(pendingIntent, reviewNoOp));
    }
}
