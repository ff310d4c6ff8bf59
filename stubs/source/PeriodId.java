// Stand-in for ExoPlayer's MediaSource.MediaPeriodId under its renamed name: an opaque media period id.
package source;

public class PeriodId {
}
