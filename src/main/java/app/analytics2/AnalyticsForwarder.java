/*
 * Adapts an AnalyticsClient to the EventLogger interface, passing each event name and bundle on
 * unchanged with the constant first argument "clx".
 */
package app.analytics2;

import android.os.Bundle;

import analytics.AnalyticsClient;

public class AnalyticsForwarder implements EventLogger {
    private final AnalyticsClient analytics;

    public AnalyticsForwarder(final AnalyticsClient analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(final String event, final Bundle data) {
        this.analytics.logEvent("clx", event, data);
    }
}
