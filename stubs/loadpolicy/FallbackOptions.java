// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.FallbackOptions: the numbers of locations,
// excluded locations, tracks and excluded tracks.
package loadpolicy;

/**
 * Plain mutable fields with no constructor, unlike ExoPlayer's final ones.
 */
public class FallbackOptions {
    public int numberOfLocations;
    public int numberOfExcludedLocations;
    public int numberOfTracks;
    public int numberOfExcludedTracks;

    /** Type 1: another location is left; type 2: another track is left. */
    public boolean isFallbackAvailable(int type) {
        return type == 1 ? numberOfLocations - numberOfExcludedLocations > 1 : numberOfTracks - numberOfExcludedTracks > 1;
    }
}
