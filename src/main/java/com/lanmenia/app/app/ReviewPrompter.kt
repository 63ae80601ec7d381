package com.lanmenia.app.app

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Date

/**
 * Shows the Play in-app review flow when a scheduled time has passed.
 */
class ReviewPrompter(application: App) {

    private val reviewManager = ReviewManagerFactory.create(application)
    private val preferences = application.loginManager

    /**
     * Due only when a time is scheduled (not -1) and the current time is past it.
     */
    private val isReviewDue: Boolean
        get() = preferences.getNextReviewTimestampMs() != -1L && Date().time > preferences.getNextReviewTimestampMs()

    fun maybeRequestReview(activity: Activity) {
        // Prompts only while a login key is stored.
        if (preferences.isKeyPresent() && isReviewDue) {
            val task = reviewManager.requestReviewFlow()
            task.addOnCompleteListener { reviewTask ->
                if (reviewTask.isSuccessful) {
                    val reviewInfo = reviewTask.result
                    val flowTask = reviewManager.launchReviewFlow(activity, reviewInfo)
                    // Reschedules once the flow completes, whether or not a dialog was actually
                    // shown.
                    flowTask.addOnCompleteListener { _ ->
                        App.getInstance().reviewController
                            .scheduleNextReview()
                    }
                }
            }
        }
    }

    fun scheduleNextReview() {
        // 14 days is 1,209,600,000 ms, which still fits in Int. A 25-day span would overflow
        // before toLong().
        preferences
            .setNextReviewTimestampMs(Date().time + (7 * 2 * 24 * 60 * 60 * 1000).toLong())
    }
}
