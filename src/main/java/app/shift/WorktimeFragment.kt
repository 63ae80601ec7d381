/*
 * Drives a worktime status card from CurrentActive snapshots, switching between a "not started"
 * view, a "working" view with two live timers, and a hidden card with a start-shift button. The
 * host calls init once the view exists, to style buttons and attach click handlers, then feeds
 * snapshots through proceedData or proceedDataEmpty. A snapshot with a running activity goes to
 * showActiveData, which starts the shared DurationFormatter stopwatches and binds their LiveData
 * to the timer texts; one without goes to showInactiveData. Working state is written to the login
 * manager's isWorking flag and reported to WorktimeStatusListener, which also receives the button
 * presses.
 */
package app.shift

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.DateUtils
import app.analytics.DurationFormatter
import app.databinding.LoadingScreenBinding
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.ui.Button
import java.util.Calendar

open class WorktimeFragment : BaseFragment<LoadingScreenBinding>() {

    /**
     * Only onChangeStatus must be implemented; the other two callbacks default to doing nothing.
     */
    interface WorktimeStatusListener {
        fun onChangeStatus()
        fun onViewMore() {}
        fun onWorkingChanged(isWorking: Boolean) {}
    }

    /**
     * The click handlers call this without a guard, so it must be set, directly or through init,
     * before any button is pressed.
     */
    lateinit var worktimeStatusListener: WorktimeStatusListener

    /**
     * Read only inside init, so it must be set before init runs to hide the view-more button,
     * period count and extra-controls label.
     */
    var hideExtraControls: Boolean = false

    override fun getViewBinding(): LoadingScreenBinding = LoadingScreenBinding.inflate(layoutInflater)

    /**
     * Passing null keeps whichever listener was set before; any exception while styling or wiring
     * is caught and dropped.
     */
    @JvmOverloads
    fun init(worktimeStatusListener: WorktimeStatusListener? = null) {
        if (worktimeStatusListener != null) {
            this.worktimeStatusListener = worktimeStatusListener
        }
        try {
            if (binding != null) {
                binding.statusView.endShiftButton.setText(translate("end_shift"))
                binding.statusView.endShiftButton.setActiveStyle()

                if (hideExtraControls) {
                    binding.statusView.viewMoreButton.visibility = View.GONE
                    binding.statusView.periodsCountText.visibility = View.GONE
                    binding.extraControlsLabel.visibility = View.GONE
                }

                // With worktime disabled the card is hidden behind the outline-styled start
                // button, and the call returns before attaching any click handler.
                if (!App.instance.loginManager.isWorktimeEnabled) {
                    binding.statusView.root.visibility = View.GONE
                    binding.progressContainer.visibility = View.VISIBLE
                    binding.bStartTimer.setOutlineStyle()
                    return
                }

                binding.bStartTimer.setPrimaryStyle()

                binding.statusView.viewMoreButton.setOnClickListener { v ->
                    AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_VIEW_MORE)
                    this@WorktimeFragment.worktimeStatusListener.onViewMore()
                }

                binding.bStartTimer.setOnClickListener(object : Button.OnClickListener {
                    override fun onClick() {
                        this@WorktimeFragment.worktimeStatusListener.onChangeStatus()
                    }
                })

                binding.statusView.startShiftButton.setOnClickListener(object : Button.OnClickListener {
                    override fun onClick() {
                        this@WorktimeFragment.worktimeStatusListener.onChangeStatus()
                    }
                })
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * A null currentActivity means no running shift, whatever the summary holds; isToday matters
     * only on that inactive path.
     */
    @JvmOverloads
    fun proceedData(data: CurrentActive, isToday: Boolean = false) {
        if (data.currentActivity == null) {
            App.instance.loginManager.isWorking = false
            showInactiveData(data, isToday)
        } else {
            App.instance.loginManager.isWorking = true
            showActiveData(data)
        }
    }

    // The dashboard card's names for the two updates and for its settings.
    fun updateCurrentActive(data: CurrentActive) = proceedData(data)

    /**
     * Only true changes anything; isToday stays false, so the today labels are hidden.
     */
    fun setWorktimeVisibility(isEmpty: Boolean) = proceedDataEmpty(isEmpty)

    /**
     * The property's setter already compiles to setHideExtraControls on the JVM, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("hideExtraControlsOf") fun setHideExtraControls(hide: Boolean) { hideExtraControls = hide }

    /** Clears the times an earlier counter left on the card until new data arrives. */
    fun resetData() {
        // The stopwatches are not stopped here, so a bound observer can write over these texts on
        // its next value.
        binding.statusView.elapsedText.text = "00:00:00"
        binding.statusView.secondaryTimerText.text = "00:00:00"
    }

    @JvmOverloads
    fun proceedDataEmpty(isEmpty: Boolean, isToday: Boolean = false) {
        if (isEmpty) {
            binding.statusView.root.visibility = View.GONE
            binding.progressContainer.visibility = View.VISIBLE
            setTodayViewsVisible(isToday)

            if (!App.instance.loginManager.isWorktimeEnabled) {
                binding.bStartTimer.setOutlineStyle()
            } else {
                binding.bStartTimer.setPrimaryStyle()
            }
        }
    }

    private fun setTodayViewsVisible(isToday: Boolean) {
        if (isToday) {
            binding.secondaryLabel.visibility = View.VISIBLE
            binding.tertiaryText.visibility = View.VISIBLE
        } else {
            binding.secondaryLabel.visibility = View.GONE
            binding.tertiaryText.visibility = View.GONE
        }
    }

    /**
     * The forced unwraps below are preconditions: currentActivity.productive,
     * summary.productiveTimeSec and a parsable startAt.gmt must be non-null or this throws.
     * proceedData never passes null, so the else branch is not reached from there.
     */
    private fun showActiveData(data: CurrentActive?) {
        if (data != null) {
            updateWorkingStatus(true)
            bindObservers(true)

            // Both branches seed the primary stopwatch with the day's productive seconds; a
            // productive activity calls start, any other calls resume.
            if (data.currentActivity?.productive!!) {
                DurationFormatter.primaryStopwatch.start(data.summary!!.productiveTimeSec!!)
            } else {
                DurationFormatter.primaryStopwatch.resume(data.summary!!.productiveTimeSec!!)
            }

            // The secondary timer covers the current activity alone, seeded with the span from its
            // parsed start to the device clock, requested in seconds.
            val startMs = DateUtils.parseServerTime(data.currentActivity!!.startAt.gmt)
            val currentTime = Calendar.getInstance().timeInMillis
            DurationFormatter.secondaryStopwatch.start(DateUtils.calculateDuration(startMs!!, currentTime, DateUtils.DurationUnit.SECONDS))

            binding.statusView.title.text = data.currentActivity!!.name
            binding.statusView.root.visibility = View.VISIBLE
            binding.progressContainer.visibility = View.GONE
            binding.statusView.notStartedView.visibility = View.GONE
            binding.statusView.workingView.visibility = View.VISIBLE
            binding.statusView.periodsCountText.text =
                String.format(translate("periods_tracked_count"), data.todayAllActivitiesCount.toString())
        } else {
            updateWorkingStatus(false)
            bindObservers(false)
        }
    }

    /**
     * Nothing happens when worktime is disabled; proceedData has already cleared isWorking, but
     * the listener is not told.
     */
    private fun showInactiveData(data: CurrentActive, isToday: Boolean) {
        if (App.instance.loginManager.isWorktimeEnabled) {
            // Covers a missing summary, a null productive total or a non-zero one: e.g. 3600
            // productive seconds shows "not started" with the stopped primary stopwatch given
            // 3600, and a missing summary passes null to stopAndShow.
            if (data.currentActivity == null && (data.summary == null || data.summary!!.productiveTimeSec == null || data.summary!!.productiveTimeSec != 0)) {
                updateWorkingStatus(false)
                binding.statusView.root.visibility = View.VISIBLE
                binding.progressContainer.visibility = View.GONE
                binding.statusView.periodsCountText.text =
                    String.format(translate("periods_tracked_count"), data.todayAllActivitiesCount.toString())
                binding.statusView.notStartedView.visibility = View.VISIBLE
                binding.statusView.workingView.visibility = View.GONE
                DurationFormatter.primaryStopwatch.stopAndShow(data.summary?.productiveTimeSec)
                binding.statusView.elapsedText.text = DurationFormatter.primaryStopwatch.timeLiveData.value
                binding.statusView.startShiftButton.setPrimaryStyle()
            } else if (data.currentActivity == null && data.summary != null && data.summary!!.productiveTimeSec != null && data.summary!!.productiveTimeSec == 0) {
                binding.statusView.elapsedText.text = "00:00:00"
                if (data.todayAllActivitiesCount > 0) {
                    binding.statusView.root.visibility = View.VISIBLE
                    binding.progressContainer.visibility = View.GONE
                    binding.statusView.periodsCountText.text =
                        String.format(translate("periods_tracked_count"), data.todayAllActivitiesCount.toString())
                    binding.statusView.notStartedView.visibility = View.VISIBLE
                    binding.statusView.workingView.visibility = View.GONE
                    binding.statusView.startShiftButton.setPrimaryStyle()
                } else {
                    binding.statusView.root.visibility = View.GONE
                    binding.progressContainer.visibility = View.VISIBLE
                    setTodayViewsVisible(isToday)
                    binding.bStartTimer.setPrimaryStyle()
                }
            }
        }
    }

    /**
     * The flag is set before the listener call, so it holds even if worktimeStatusListener was
     * never initialised and that call throws into the empty catch.
     */
    private fun updateWorkingStatus(isWorking: Boolean) {
        try {
            App.instance.loginManager.isWorking = isWorking
            worktimeStatusListener.onWorkingChanged(isWorking)
        } catch (ignored: Exception) {
        }
    }

    /**
     * isWorking is nullable but unwrapped below, so callers must pass true or false. Observers are
     * tied to viewLifecycleOwner and stop when the view is destroyed; each call adds another pair.
     */
    private fun bindObservers(isWorking: Boolean?) {
        binding.statusView.changeStatusButton.setPrimaryStyle()
        binding.statusView.startShiftButton.setPrimaryStyle()

        DurationFormatter.primaryStopwatch.getTimeLiveData().observe(viewLifecycleOwner) { s ->
            binding.statusView.elapsedText.text = s
        }
        DurationFormatter.secondaryStopwatch.getTimeLiveData().observe(viewLifecycleOwner) { s ->
            binding.statusView.secondaryTimerText.text = s
        }
        binding.statusView.viewMoreButton.setOnClickListener { v ->
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_VIEW_MORE)
            worktimeStatusListener.onViewMore()
        }
        binding.statusView.changeStatusButton.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_CHANGE_STATUS)
                worktimeStatusListener.onChangeStatus()
            }
        })
        binding.statusView.workingView.visibility = if (isWorking!!) View.VISIBLE else View.GONE
        binding.statusView.notStartedView.visibility = if (!isWorking) View.VISIBLE else View.GONE
    }

    /**
     * True shows the summary container and hides contentRoot; false does the reverse.
     */
    fun setContentVisible(contentVisible: Boolean) {
        if (contentVisible) {
            binding.summaryContainer.visibility = View.VISIBLE
            binding.contentRoot.visibility = View.GONE
        } else {
            binding.summaryContainer.visibility = View.GONE
            binding.contentRoot.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start-shift labels and icon are set only here; init sets the end-shift text but not
        // these.
        binding.bStartTimer.text = translate("start_shift").toString()
        binding.bStartTimer.setIcon(R.drawable.ic_outgoing)
        binding.statusView.startShiftButton.setText(translate("start_shift").toString())
    }
}
