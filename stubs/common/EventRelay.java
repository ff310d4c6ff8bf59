// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher under its renamed name: holds the audio listener.
package common;

public class EventRelay {
    public Object listener;
}
