// Stand-in for ExoPlayer's MediaPeriodQueue under its renamed name: holds the analytics collector it reports the queue to.
package player;

import analytics.AnalyticsRecorder;

/**
 * Holds only the collector, with no queued periods.
 */
public class AnalyticsBridge {
    public AnalyticsRecorder collector;
}
