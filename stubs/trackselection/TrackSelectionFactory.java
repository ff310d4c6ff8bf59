// Stand-in for ExoPlayer's ExoTrackSelection.Factory under its renamed name.
package trackselection;

import upstream.BandwidthMeter;

public interface TrackSelectionFactory {
    TrackSelection[] createTrackSelections(TrackDefinition[] definitions, BandwidthMeter bandwidthMeter);
}
