package com.lanmenia.app.app

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.statuses.ActivitySyncRepository
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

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

    /** A new dashboard session schedules its first review prompt. */
    fun prepare() = scheduleNextReview()

    private val worktime = WorktimeCard()

    fun worktime() = worktime

    /**
     * The dashboard's worktime card: ready once the worktime statuses are in (from the server when
     * online, else the stored ones). ready turns true once and stays, so the card is added once.
     */
    class WorktimeCard {
        private val ready = MutableLiveData<Boolean>()

        fun ready(): LiveData<Boolean> = ready

        fun reload() {
            MainScope().launch {
                ActivitySyncRepository().downloadActivities()
                if (ready.value != true) ready.value = true
            }
        }
    }
}
