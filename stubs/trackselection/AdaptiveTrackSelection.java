// Stand-in for ExoPlayer's AdaptiveTrackSelection under its renamed name: picks among tracks by bandwidth with the given durations.
package trackselection;

import common.NestedList;
import common.ReadOnlyList;
import upstream.BandwidthMeter;

public class AdaptiveTrackSelection implements TrackSelection {
    public final Object group;
    public final int[] tracks;
    public final int type;
    public final BandwidthMeter bandwidthMeter;
    public final long minDurationForQualityIncreaseMs;
    public final long maxDurationForQualityDecreaseMs;
    public final long minDurationToRetainAfterDiscardMs;
    public final ReadOnlyList checkpoints;

    public AdaptiveTrackSelection(Object group, int[] tracks, int type, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, ReadOnlyList checkpoints) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
        this.bandwidthMeter = bandwidthMeter;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.checkpoints = checkpoints;
    }

    // One checkpoint list per definition; with no track bitrates known, every list is empty, so the
    // whole bandwidth is allocated to each selection.
    public static NestedList buildCheckpoints(TrackDefinition[] definitions) {
        Object[] lists = new Object[definitions.length];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new ReadOnlyList(new Object[0]);
        }
        return new NestedList(lists);
    }
}
