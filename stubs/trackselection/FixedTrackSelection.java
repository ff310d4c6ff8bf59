// Stand-in for ExoPlayer's FixedTrackSelection under its renamed name: always the one given track.
package trackselection;

public class FixedTrackSelection implements TrackSelection {
    public final int track;
    public final int type;
    public final Object group;

    public FixedTrackSelection(int track, int type, Object group) {
        this.track = track;
        this.type = type;
        this.group = group;
    }
}
