// Stand-in for ExoPlayer's analytics.PlayerId under its renamed name: an opaque player identifier.
package analytics;

public class PlayerId {
}
