// Stand-in for ExoPlayer's VideoRendererEventListener under its renamed name.
package video;

public interface VideoEventListener {
}
