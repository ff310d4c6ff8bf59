// Stand-in for ExoPlayer's ExoTrackSelection under its renamed name.
package trackselection;

public interface TrackSelection {
}
