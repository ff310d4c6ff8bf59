// Stand-in for ExoPlayer's ExoPlayerImpl under its renamed name: the player with its analytics collector and current timeline.
package player;

import analytics.AnalyticsRecorder;

public class PlayerCore implements MediaPlayerApi {
    public AnalyticsRecorder analytics;
    public Object timeline;

    public Object currentTimeline() {
        // Null until set, whereas ExoPlayer gives an empty timeline.
        return timeline;
    }
}
