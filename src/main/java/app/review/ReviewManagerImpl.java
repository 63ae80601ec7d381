/*
 * Implements the review API. Fetching info is delegated to the client. Launching either completes
 * at once for a no-op info or starts a wrapper activity and returns a task. A result receiver
 * completes that task when the activity reports back.
 */
package app.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.Tasks;

public final class ReviewManagerImpl implements ReviewManager {
   /**
    * Bound to the main looper, so the receiver's callback runs on the main thread.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());
   private final ReviewApiClient client;

   ReviewManagerImpl(ReviewApiClient client) {
      this.client = client;
   }

   @Override
   public final Task requestReviewInfo() {
      return this.client.requestReviewFlow();
   }

   @Override
   public final Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
      // A no-op info shows no UI and yields a task already completed with null.
      if (reviewInfo.isNoOp()) {
         return Tasks.forResult((Object)null);
      } else {
         Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
         intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
         // Forwards the caller window's system UI visibility flags so the wrapper activity can
         // match them.
         intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
         TaskCompletionSource completer = new TaskCompletionSource();
         intent.putExtra("result_receiver", new ReviewResultReceiver(this, this.handler, completer));
         // The returned task completes only when the receiver gets a result; if none arrives it
         // stays pending.
         activity.startActivity(intent);
         return completer.getTask();
      }
   }
}
