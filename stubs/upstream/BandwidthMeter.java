// Stand-in for ExoPlayer's upstream.BandwidthMeter under its renamed name.
package upstream;

public interface BandwidthMeter {
}
