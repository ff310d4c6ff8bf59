// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.FallbackSelection under its renamed name: the fallback type and how long to exclude.
package loadpolicy;

public class FallbackSelection {
    public final long exclusionDurationMs;
    public final int type;

    /**
     * A negative duration is accepted here, while ExoPlayer's constructor rejects it.
     */
    public FallbackSelection(long exclusionDurationMs, int type) {
        this.exclusionDurationMs = exclusionDurationMs;
        this.type = type;
    }
}
