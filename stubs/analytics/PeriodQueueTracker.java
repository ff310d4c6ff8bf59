// Stand-in for ExoPlayer's MediaPeriodQueueTracker under its renamed name: the queued, playing, reading and current periods and their timelines.
package analytics;

import java.util.HashMap;
import java.util.Map;

import immutable.FrozenList;
import player.MediaPlayerApi;
import source.PeriodId;

public class PeriodQueueTracker {
    public FrozenList queue = new FrozenList(new Object[0]);
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public Object period;
    public final Map<PeriodId, Object> timelines = new HashMap<>();

    /**
     * Player and period are ignored here, whereas ExoPlayer matches against the player's current
     * timeline position.
     */
    public static PeriodId findCurrentPeriod(MediaPlayerApi player, FrozenList queue, PeriodId playingPeriod, Object period) {
        return queue.contains(playingPeriod) ? playingPeriod : null;
    }

    public void updateTimelines(Object timeline) {
        timelines.clear();
        for (Object id : queue) {
            timelines.put((PeriodId) id, timeline);
        }
        for (PeriodId id : new PeriodId[]{playingPeriod, readingPeriod, currentPeriod}) {
            if (id != null) {
                timelines.put(id, timeline);
            }
        }
    }
}
