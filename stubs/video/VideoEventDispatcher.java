// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher under its renamed name.
package video;

public class VideoEventDispatcher {
    public VideoEventListener listener;
}
