// Stand-in for ExoPlayer's extractor.SeekMap under its renamed name.
package extractor;

/**
 * Declares no methods, unlike ExoPlayer's SeekMap, which declares isSeekable, getDurationUs and
 * getSeekPoints.
 */
public interface SeekMap {
}
