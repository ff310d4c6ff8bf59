// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher under its renamed name: the window and period its events are for.
package drm;

import source.PeriodId;

public class DrmEventDispatcher {
    public int windowIndex;
    public PeriodId periodId;
}
