// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher under its renamed name: the window and period its events are for.
package source;

public class SourceEventDispatcher {
    public int windowIndex;
    public PeriodId periodId;
}
