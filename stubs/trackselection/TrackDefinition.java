// Stand-in for ExoPlayer's ExoTrackSelection.Definition under its renamed name: a track group, the tracks to pick from and the type.
package trackselection;

public class TrackDefinition {
    public final Object group;
    public final int[] tracks;
    public final int type;

    public TrackDefinition(Object group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
