// Stand-in for ExoPlayer's AnalyticsListener.EventTime under its renamed name: when an event happened and for which period.
package analytics;

import source.PeriodId;

/**
 * Holds only two fields, whereas ExoPlayer's EventTime also carries the timeline, window index and
 * positions.
 */
public class EventTimeInfo {
    public final long realtimeMs;
    public final PeriodId periodId;

    public EventTimeInfo(long realtimeMs, PeriodId periodId) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
