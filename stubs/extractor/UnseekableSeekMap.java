// Stand-in for ExoPlayer's SeekMap.Unseekable under its renamed name: a seek map that cannot seek.
package extractor;

/**
 * Has no isSeekable or getSeekPoints, unlike ExoPlayer's SeekMap.Unseekable, which reports itself
 * unseekable.
 */
public class UnseekableSeekMap implements SeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
