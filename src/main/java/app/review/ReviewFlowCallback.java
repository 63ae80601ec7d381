/*
 * Base for service callbacks: on reply it hands the pending task to the client's session, if there
 * is one, and logs. Subclasses then set the result.
 */
package app.review;

import android.os.Bundle;

import app.review.internal.Logger;
import app.review.internal.ReviewCallback;
import app.review.internal.ReviewSession;
import tasks.TaskCompletionSource;

abstract class ReviewFlowCallback extends ReviewCallback {
    final TaskCompletionSource completer;
    final Logger logger;
    final ReviewApiClient manager;
    
    ReviewFlowCallback(ReviewApiClient manager, Logger logger, TaskCompletionSource completer) {
        this.manager = manager;
        this.logger = logger;
        this.completer = completer;
    }

    @Override
    public void onLaunchReviewFlowInfo(Bundle bundle) {
        // The connection may be null, and then this step is skipped. Passing the completer lets
        // the session do its completion work before the subclass sets the result.
        ReviewSession session = this.manager.connection;
        if (session != null) {
            session.complete(this.completer);
        }

        this.logger.debug("onGetLaunchReviewFlowInfo");
    }
}
