/*
 * Queued work that asks the bound review service to start a review flow for the client's package.
 * The reply goes to an InstallCallback, and binder failures fail the task.
 */
package app.review;

import android.os.RemoteException;

import app.review.internal.ApiTask;
import app.review.internal.ReviewService;
import tasks.TaskCompletionSource;

final class RequestReviewTask extends ApiTask {
    final TaskCompletionSource completer;
    final ReviewApiClient manager;

    /**
     * The first source goes to the base task; replies and errors go to the second.
     */
    RequestReviewTask(ReviewApiClient manager, TaskCompletionSource completer, TaskCompletionSource completer2) {
        super(completer);
        this.manager = manager;
        this.completer = completer2;
    }

    @Override
    protected final void execute() {
        // Requires the connection to be bound by the time execute runs. The same package name is
        // used for the request, the callback and the log.
        try {
            ((ReviewService) this.manager.connection.getService()).requestReviewFlow(ReviewApiClient.getPackageName(this.manager), ReviewBundle.create(), new InstallCallback(this.manager, this.completer, ReviewApiClient.getPackageName(this.manager)));
        } catch (RemoteException remoteException) {
            ReviewApiClient.getLogger().error(remoteException, "error requesting in-app review for %s", new Object[]{ReviewApiClient.getPackageName(this.manager)});
            // Wraps the binder error so that callers waiting on the task see it fail instead of
            // hanging.
            this.completer.setException(new RuntimeException(remoteException));
        }
    }
}
